/*
 * Shows a string as the message of a styled alert dialog built on the activity's context, with one
 * confirm button wired to an ActionClickListener.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import app.click.ActionClickListener
import mellevo.Mellevo.R
import app.resources5.StyledAlertBuilder

class ErrorMessageHandler(private val activity: PassportConnectActivity) : (String) -> Unit {

  override operator fun invoke(s: String) {
    with(activity) {

      StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)

        .setMessage(s)

        .setPositiveButton(R.string.confirm, ActionClickListener(this, 14))

        .show()

    }
  }

}
