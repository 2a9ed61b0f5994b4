/*
 * Checks or unchecks the credit-information privacy-policy checkbox to match the Boolean it
 * receives from the stream.
 */
package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class CreditPrivacyPolicyCheckBinder(
    private val activity: RegisterCardActivity,
) : (Boolean) -> Unit {
    override fun invoke(status: Boolean) {
        activity.binding.registerCardTermsCreditInformationPrivacyPolicy.setChecked(status)
    }
}
