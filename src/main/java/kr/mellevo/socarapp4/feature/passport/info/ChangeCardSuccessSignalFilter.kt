/*
 * Passes only events that are ChangeCardSuccessSignal instances and drops every other event type.
 */
package kr.mellevo.socarapp4.feature.passport.info

object ChangeCardSuccessSignalFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is MyPassportInfoViewModel.ChangeCardSuccessSignal
    }
}
