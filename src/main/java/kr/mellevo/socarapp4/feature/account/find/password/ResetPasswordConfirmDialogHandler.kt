/*
 * Reacts to a ResetPasswordSucceeded signal by showing a themed alert with the reset-confirmed
 * message. Its confirm button has no listener of its own, and dismissing the alert hands off to
 * DialogDismissListener with the activity and the value 3.
 */
package kr.mellevo.socarapp4.feature.account.find.password

import app.resources5.StyledAlertBuilder
import kr.mellevo.common.view.widget.DialogDismissListener
import mellevo.Mellevo.R

internal class ResetPasswordConfirmDialogHandler(
    private val activity: ResetPasswordActivity
) : (ResetPasswordViewModel.ResetPasswordSucceeded) -> Unit {
  override fun invoke(signal: ResetPasswordViewModel.ResetPasswordSucceeded) {
    val context = activity.context
    StyledAlertBuilder(context,
        R.style.MellevoAlertDialogTheme).apply {
      setMessage(R.string.alert_noti_msg_password_reset_confirm)
      setPositiveButton(R.string.common_str_confirm, null)
      setOnDismissListener(DialogDismissListener(activity, 3))
    }.show()
  }
}
