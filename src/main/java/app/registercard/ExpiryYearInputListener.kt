/*
 * Sends the expiry year text to the view model on each change, and once two characters are in,
 * moves focus to the next view below.
 */
package app.registercard

import android.view.View.FOCUS_DOWN
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class ExpiryYearInputListener(
    private val activity: RegisterCardActivity,
) : (CharSequence) -> Unit {
    override fun invoke(sequence: CharSequence) {
        activity.viewModel.cardExpiryYear.onNext(sequence.toString())

        if (sequence.length >= 2) {
            // When no view lies below, the safe call leaves focus where it is.
            activity.binding.registerCardEditExpiryYear.focusSearch(FOCUS_DOWN)?.requestFocus()
        }
    }
}
