/*
 * Converts each typed confirmation text to a String and pushes it into the view model's
 * passwordConfirm through onNext.
 */
package app.accountflow

import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity

class PasswordConfirmInputHandler(
    private val activity: ResetPasswordActivity
) : (CharSequence) -> Unit {
    override fun invoke(password: CharSequence) = activity.viewModel.passwordConfirm.onNext(password.toString())
}
