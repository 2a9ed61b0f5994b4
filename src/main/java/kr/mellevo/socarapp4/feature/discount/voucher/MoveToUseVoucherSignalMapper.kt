package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Function as o_2

/**
 * Casts; use only after MoveToUseVoucherSignalFilter, or it throws.
 */
internal object MoveToUseVoucherSignalMapper : o_2<Any, VoucherViewModel.MoveToUseVoucherSignal> {
    override fun apply(it: Any) = it as VoucherViewModel.MoveToUseVoucherSignal
}
