package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.RetryPaymentSignal

/**
 * Passes only RetryPaymentSignal instances.
 */
object StateTypeFilter : ll.q_2<Any> {
    override fun test(it: Any): Boolean = it is RetryPaymentSignal
}
