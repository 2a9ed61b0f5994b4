/*
 * Reacts to an InvalidPassword signal by showing a themed alert whose text is the signal's
 * message, with a confirm button that has no listener of its own.
 */
package kr.mellevo.socarapp4.feature.account.find.password

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

internal class ResetPasswordFailureDialogHandler(
    private val activity: ResetPasswordActivity
) : (ResetPasswordViewModel.InvalidPassword) -> Unit {
  override fun invoke(password: ResetPasswordViewModel.InvalidPassword) {
    StyledAlertBuilder(activity.context,
        R.style.MellevoAlertDialogTheme).apply {
      setMessage(password.message)
      setPositiveButton(R.string.common_str_confirm, null)
    }.show()
  }
}
