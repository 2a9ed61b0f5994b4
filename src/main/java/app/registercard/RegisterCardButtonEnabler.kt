package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

/**
 * A consumer which sets the enabled state of the register card button.
 */
class RegisterCardButtonEnabler(
    private val activity: RegisterCardActivity
) : (Boolean) -> Unit {
    /**
     * True enables the register button and false disables it; no other state is changed.
     */
    override fun invoke(p1: Boolean) {
        activity.binding.registerCardButton.isEnabled = p1
    }
}
