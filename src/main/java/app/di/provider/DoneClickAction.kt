/*
 * Ignores the Int it receives and clicks the Done button programmatically, but only while the
 * button is enabled, so a disabled button also blocks this path.
 */
package app.di.provider

import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity

class DoneClickAction(
    private val activity: EditEmailActivity,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        if (activity.binding.buttonDone.isEnabled) {
            activity.binding.buttonDone.performClick()
        }
    }
}
