/*
 * Calls the focus eater on the background each time a unit event arrives.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

class FocusEaterHandler(
    private val activity: ReturnFeedbackActivity,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.binding.focusEater.eatFocus(activity.binding.background)
    }
}
