/*
 * Ignores the Int and hides the keyboard from editPhoneNumber. Only in hideKeyboard's callback
 * does it move focus to buttonSendAuthCode within scrollView.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import app.keyboard.hideKeyboard
import app.ui.extensions.requestFocusInScroll

class HideKeyboardOnPhoneNumber(val activity: IdentificationActivity) : (Int) -> (Unit) {
    override fun invoke(value: Int) {
        activity.binding.editPhoneNumber.hideKeyboard {
            activity.binding.buttonSendAuthCode.requestFocusInScroll(activity.binding.scrollView)
        }
    }
}
