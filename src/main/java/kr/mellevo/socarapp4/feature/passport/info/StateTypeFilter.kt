/*
 * Passes only RetryPaymentSignal items from a mixed event stream and drops every other type.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoViewModel.RetryPaymentSignal

object StateTypeFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean = it is RetryPaymentSignal
}
