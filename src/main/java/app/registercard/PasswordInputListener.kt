/*
 * Sends the password text to the view model on each change, and once two characters are typed,
 * moves focus to the next view below. For example, "1" only sends the text, while "12" also moves
 * focus on.
 */
package app.registercard

import android.view.View.FOCUS_DOWN
import kr.mellevo.socarapp4.feature.register.card.RegisterCardActivity

class PasswordInputListener(
    private val activity: RegisterCardActivity,
) : (CharSequence) -> Unit {
    override fun invoke(sequence: CharSequence) {
        activity.viewModel.password.onNext(sequence.toString())

        if (sequence.length >= 2) {
            activity.binding.registerCardEditCardPassword.focusSearch(FOCUS_DOWN).requestFocus()
        }
    }
}
