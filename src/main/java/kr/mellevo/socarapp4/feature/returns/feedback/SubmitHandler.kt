/*
 * On each submit event, logs the completion click and then sends the return feedback.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

class SubmitHandler(
    private val activity: ReturnFeedbackActivity,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.viewModel.logCompleteClick()
        activity.viewModel.sendReturnFeedback()
    }
}
