/*
 * Lets only feedback-sent signals pass a stream filter.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

object ConfirmSignalFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean = it is ReturnFeedbackViewModel.FeedbackSentSignal
}
