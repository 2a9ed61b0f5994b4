/*
 * Predicate that passes only VoucherViewModel.RemoveByExpirationAlertSignal items from an
 * Any-typed stream.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Predicate as q_2

internal object RemoveByExpirationSignalFilter : q_2<Any> {
    override fun test(it: Any) = it is VoucherViewModel.RemoveByExpirationAlertSignal
}
