/*
 * Shows or hides the activity's deletePasswordConfirm view according to each Boolean it receives,
 * using the setVisible extension.
 */
package app.accountflow

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity

class DeletePasswordConfirmVisibilityBinder(
    private val activity: ResetPasswordActivity
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        activity.binding.deletePasswordConfirm.setVisible(isVisible)
    }
}
