/*
 * Casts an Any item to MoveToUseVoucherSignal, so place it after MoveToUseVoucherSignalFilter,
 * because any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Function

internal object MoveToUseVoucherSignalMapper : Function<Any, VoucherViewModel.MoveToUseVoucherSignal> {
    override fun apply(it: Any) = it as VoucherViewModel.MoveToUseVoucherSignal
}
