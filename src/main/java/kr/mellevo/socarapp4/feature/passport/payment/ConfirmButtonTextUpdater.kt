/*
 * Sets the confirm button's label to each string it receives.
 */
package kr.mellevo.socarapp4.feature.passport.payment

class ConfirmButtonTextUpdater(
    private val activity: PassportPaymentActivity,
) : (String) -> Unit {
    override fun invoke(text: String) {
        activity.binding.buttonPaymentConfirm.text = text
    }
}
