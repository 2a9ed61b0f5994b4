/*
 * Clears the activity's inputPassword field on each Unit signal by setting emptyText() as its
 * text.
 */
package app.accountflow

import app.uri.emptyText
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity

class InputPasswordClearer(
    private val activity: ResetPasswordActivity
) : (Unit) -> Unit {
    override fun invoke(unused: Unit) {
        activity.binding.inputPassword.setText(emptyText())
    }
}
