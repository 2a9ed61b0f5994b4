/*
 * Applies each received boolean to the done button's enabled state through a shared helper,
 * passing the literal label "it" along.
 */
package app.inject.factories

import app.cache.cleanup.UiRxHelpers
import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity

internal class ButtonEnabledHandler(
    private val activity: PersonalBusinessEmailActivity
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        UiRxHelpers.setButtonEnabled(it, "it", activity.binding.buttonDone)
    }
}
