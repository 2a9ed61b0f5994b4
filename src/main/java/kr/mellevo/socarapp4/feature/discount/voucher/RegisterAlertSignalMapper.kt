package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Function as o_2

/**
 * Casts; use only after RegisterAlertSignalFilter, or it throws.
 */
internal object RegisterAlertSignalMapper : o_2<Any, VoucherViewModel.RegisterAlertSignal> {
    override fun apply(it: Any) = it as VoucherViewModel.RegisterAlertSignal
}
