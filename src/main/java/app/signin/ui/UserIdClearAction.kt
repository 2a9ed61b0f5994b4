/*
 * On any Unit event, replaces the sign-in user ID field's text with emptyText().
 */
package app.signin.ui

import app.uri.emptyText
import kr.mellevo.socarapp4.feature.account.signin.SignInActivity

internal class UserIdClearAction(private val activity: SignInActivity) :
    (Unit) -> Unit {
    override fun invoke(event: Unit) {
        activity.binding.signInUserId.setText(emptyText())
    }
}
