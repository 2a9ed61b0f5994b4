/*
 * Lets through only RetryPaymentSuccessSignal instances and drops every other event type.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.RetryPaymentSuccessSignal

object RetryPaymentSuccessFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean = it is RetryPaymentSuccessSignal
}
