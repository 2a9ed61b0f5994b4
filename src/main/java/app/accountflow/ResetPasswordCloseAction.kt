/*
 * Finishes the wrapped activity with a transition, then calls asScene on that result.
 */
package app.accountflow

import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity

class ResetPasswordCloseAction(
    private val activity: ResetPasswordActivity
) : () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asScene()
    }
}
