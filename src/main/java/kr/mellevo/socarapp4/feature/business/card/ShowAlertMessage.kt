/*
 * Shows a non-cancelable alert with the message. The only way out is the confirm button, whose
 * listener is built with the activity and the number 7.
 */
package kr.mellevo.socarapp4.feature.business.card

import app.click.ActionClickListener
import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class ShowAlertMessage(
  private val activity: EditPaymentCardActivity,
) : (String) -> Unit {

  override fun invoke(s: String) {
    StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
      .setMessage(s)
      .setCancelable(false)
      .setPositiveButton(R.string.common_str_confirm, ActionClickListener(activity, 7))
      .show()
  }
}
