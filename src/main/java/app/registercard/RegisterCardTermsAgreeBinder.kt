/*
 * Checks or unchecks the main terms-agree checkbox to match the Boolean it receives from the view
 * model.
 */
package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class RegisterCardTermsAgreeBinder(
    private val activity: RegisterCardActivity,
) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        activity.binding.registerCardCheckboxTermsAgree.setChecked(status)
    }
}
