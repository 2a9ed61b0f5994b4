/*
 * Enables the confirm button when given true and disables it when given false.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

class ConfirmButtonHandler(
    private val activity: ReturnFeedbackActivity,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.binding.buttonConfirm.isEnabled = it
    }
}
