package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Predicate

/**
 * Passes only expiration removal alert signals.
 */
internal object RemoveByExpirationSignalFilter : Predicate<Any> {
    override fun test(it: Any) = it is VoucherViewModel.RemoveByExpirationAlertSignal
}
