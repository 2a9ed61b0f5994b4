package kr.mellevo.socarapp4.feature.discount.voucher

import ll.q_2

/**
 * Passes only expiration removal alert signals.
 */
internal object RemoveByExpirationSignalFilter : q_2<Any> {
    override fun test(it: Any) = it is VoucherViewModel.RemoveByExpirationAlertSignal
}
