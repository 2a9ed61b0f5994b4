/*
 * Clears the activity's inputPasswordConfirm field on each Unit signal it receives by setting
 * emptyText() as its text.
 */
package app.accountflow

import app.uri.emptyText
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity

class InputPasswordConfirmClearer(
    private val activity: ResetPasswordActivity
) : (Unit) -> Unit {
    override fun invoke(unused: Unit) {
        activity.binding.inputPasswordConfirm.setText(emptyText())
    }
}
