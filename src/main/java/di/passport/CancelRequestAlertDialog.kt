/*
 * Shows a styled alert for a cancel request, taking the message and negative-button text resource
 * IDs as one pair, such as the pair CancelAlertTextsMapper returns.
 */
package di.passport

import app.click.ActionClickListener
import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity
import mellevo.Mellevo.R

class CancelRequestAlertDialog(
  private val activity: PassportSuspendActivity
) : (Pair<Int, Int>) -> Unit {
    override fun invoke(messagePair: Pair<Int, Int>) {
        val (message, button) = messagePair
        // The positive button hands clicks to an ActionClickListener built with code 16, while the
        // negative button gets a null listener and has no handler of its own.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setMessage(activity.getString(message))
            .setPositiveButton(
                activity.getString(R.string.passport_cancel_request_cancel_button),
                ActionClickListener(activity, 16)
            )
            .setNegativeButton(activity.getString(button), null)
            .show()
    }
}
