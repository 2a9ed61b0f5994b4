/*
 * Applies each emitted Boolean to the activity's Done button through UiRxHelpers.setButtonEnabled,
 * so the button's enabled state follows the stream.
 */
package app.di.provider

import app.cache.cleanup.UiRxHelpers
import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity

class DoneButtonEnabledHandler(
    private val activity: EditEmailActivity,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        UiRxHelpers.setButtonEnabled(it, "it", activity.binding.buttonDone)
    }
}
