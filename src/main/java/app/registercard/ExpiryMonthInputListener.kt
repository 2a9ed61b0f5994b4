/*
 * Sends the expiry month text to the view model on each change, and once two characters are in,
 * moves focus to the next view below. For example, typing "0" only sends the text, while "07" also
 * moves focus on.
 */
package app.registercard

import android.view.View.FOCUS_DOWN
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class ExpiryMonthInputListener(
    private val activity: RegisterCardActivity,
) : (CharSequence) -> Unit {
    override fun invoke(sequence: CharSequence) {
        activity.viewModel.cardExpiryMonth.onNext(sequence.toString())

        if (sequence.length >= 2) {
            activity.binding.registerCardEditExpiryMonth.focusSearch(FOCUS_DOWN).requestFocus()
        }
    }
}
