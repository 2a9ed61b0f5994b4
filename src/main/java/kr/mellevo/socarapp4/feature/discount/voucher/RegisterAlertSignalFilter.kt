/*
 * Predicate accepting only VoucherViewModel.RegisterAlertSignal items from an Any-typed stream.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Predicate

internal object RegisterAlertSignalFilter : Predicate<Any> {
    override fun test(it: Any) = it is VoucherViewModel.RegisterAlertSignal
}
