/*
 * Checks or unchecks the credit-information terms checkbox to match the Boolean it receives.
 */
package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class CreditInfoCheckBinder(
    private val activity: RegisterCardActivity,
) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        activity.binding.registerCardTermsProvideCreditInformation.setChecked(status)
    }
}
