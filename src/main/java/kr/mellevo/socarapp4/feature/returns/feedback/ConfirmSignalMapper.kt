/*
 * Casts values to feedback-sent signals; any other type throws, so run it after the matching
 * filter.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

object ConfirmSignalMapper : io.reactivex.functions.Function<Any, ReturnFeedbackViewModel.FeedbackSentSignal> {
    override fun apply(it: Any): ReturnFeedbackViewModel.FeedbackSentSignal =
        it as ReturnFeedbackViewModel.FeedbackSentSignal
}
