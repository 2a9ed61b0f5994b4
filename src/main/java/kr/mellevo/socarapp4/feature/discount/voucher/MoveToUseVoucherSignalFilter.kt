/*
 * Predicate that accepts only MoveToUseVoucherSignal instances from a stream typed as Any.
 */
package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Predicate

internal object MoveToUseVoucherSignalFilter : Predicate<Any> {
    override fun test(it: Any) = it is VoucherViewModel.MoveToUseVoucherSignal
}
