package kr.mellevo.socarapp4.feature.discount.voucher

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only register alert signals.
 */
internal object RegisterAlertSignalFilter : q_2<Any> {
    override fun test(it: Any) = it is VoucherViewModel.RegisterAlertSignal
}
