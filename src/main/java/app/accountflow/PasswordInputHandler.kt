/*
 * Sends each edited password text as a String to the view model's password through onNext.
 */
package app.accountflow

import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity

class PasswordInputHandler(
    private val activity: ResetPasswordActivity
) : (CharSequence) -> Unit {
    override fun invoke(password: CharSequence) = activity.viewModel.password.onNext(password.toString())
}
