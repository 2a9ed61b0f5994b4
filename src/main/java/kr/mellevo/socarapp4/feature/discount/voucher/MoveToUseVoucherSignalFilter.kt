package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only signals that move to voucher use.
 */
internal object MoveToUseVoucherSignalFilter : q_2<Any> {
    override fun test(it: Any) = it is VoucherViewModel.MoveToUseVoucherSignal
}
