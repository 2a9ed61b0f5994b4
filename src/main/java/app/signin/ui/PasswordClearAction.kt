/*
 * On any Unit event, replaces the sign-in password field's text with emptyText().
 */
package app.signin.ui

import app.uri.emptyText
import kr.mellevo.socarapp4.feature.account.signin.SignInActivity

internal class PasswordClearAction(private val activity: SignInActivity) :
    (Unit) -> Unit {
    override fun invoke(event: Unit) {
        activity.binding.signInPassword.setText(emptyText())
    }
}
