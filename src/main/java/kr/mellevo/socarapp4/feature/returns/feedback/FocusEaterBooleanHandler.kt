/*
 * Calls the focus eater on the background for each value, whether true or false.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

class FocusEaterBooleanHandler(
    private val activity: ReturnFeedbackActivity,
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        activity.binding.focusEater.eatFocus(activity.binding.background)
    }
}
