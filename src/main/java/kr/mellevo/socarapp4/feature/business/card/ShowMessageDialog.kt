/*
 * Shows the message in an alert whose confirm button has no listener of its own. Pressing it only
 * closes the dialog.
 */
package kr.mellevo.socarapp4.feature.business.card

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class ShowMessageDialog(
  private val activity: EditPaymentCardActivity,
) : (String) -> Unit {

  override fun invoke(s: String) {
    StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
      .setMessage(s)
      .setPositiveButton(R.string.common_str_confirm, null)
      .show()
  }
}
