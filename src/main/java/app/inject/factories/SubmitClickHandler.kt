/*
 * Clicks the done button for any received action code, but only while the button is enabled. The
 * code value itself is ignored.
 */
package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity

internal class SubmitClickHandler(
    private val activity: PersonalBusinessEmailActivity
) : (Int) -> Unit {

    override operator fun invoke(it: Int) {
        if (activity.binding.buttonDone.isEnabled) {
            activity.binding.buttonDone.performClick()
        }
    }
}
