/*
 * Sends the card number field's raw text to the view model on each change, ignoring the changed
 * sequence it is given.
 */
package app.registercard

import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class CardNumberInputListener(
    private val activity: RegisterCardActivity,
) : (CharSequence) -> Unit {
    override fun invoke(sequence: CharSequence) {
        val rawText = activity.binding.registerCardEditCardNumber.getRawText()
            ?: ""

        activity.viewModel.cardNumber.onNext(rawText)
    }
}
