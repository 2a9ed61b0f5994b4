/*
 * On a feedback-sent signal, sets the CONFIRM result before finishing with a transition, so the
 * caller receives that result.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

class ConfirmResultHandler(
    private val activity: ReturnFeedbackActivity,
) : (ReturnFeedbackViewModel.FeedbackSentSignal) -> Unit {
    override fun invoke(signal: ReturnFeedbackViewModel.FeedbackSentSignal) {
        activity.activity.setResult(ReturnFeedbackActivity.ConfirmType.CONFIRM)
        activity.activity.finishWithTransition().asScene()
    }
}
