package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Function

/**
 * Casts; use only after RemoveByExpirationSignalFilter, or it throws.
 */
internal object RemoveByExpirationSignalMapper : Function<Any, VoucherViewModel.RemoveByExpirationAlertSignal> {
    override fun apply(it: Any) = it as VoucherViewModel.RemoveByExpirationAlertSignal
}
