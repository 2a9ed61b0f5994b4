/*
 * Shows or hides the password delete control according to the Boolean, using the setVisible
 * extension.
 */
package app.signin.ui

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.account.signin.SignInActivity

internal class PasswordClearVisibility(private val activity: SignInActivity) :
    (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        activity.binding.deletePassword.setVisible(visible)
    }
}
