/*
 * Shows the additional agreement row only when the text is present, and sets its check button
 * label to that text, or to an empty string when absent.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import app.ui.extensions.setVisible

class AdditionalAgreementSetter(private val activity: PassportPaymentActivity) : (Optional<String>) -> Unit {
    override fun invoke(text: Optional<String>) {
        activity.binding.containerAdditionalAgreement.setVisible(text.isDefined())
        activity.binding.checkButtonAdditionalAgreement.text = text.getOrEmpty()
    }
}
