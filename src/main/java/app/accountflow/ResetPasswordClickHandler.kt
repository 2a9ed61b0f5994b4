/*
 * Calls the view model's resetPassword() once for each Unit click signal it receives.
 */
package app.accountflow

import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity

class ResetPasswordClickHandler(
    private val activity: ResetPasswordActivity
) : (Unit) -> Unit {
    override fun invoke(unused: Unit) = activity.viewModel.resetPassword()
}
