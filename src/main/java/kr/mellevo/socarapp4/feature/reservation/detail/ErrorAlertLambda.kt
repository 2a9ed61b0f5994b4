/*
 * Shows an error alert with the given message, a fixed title and a single confirm button.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

internal class ErrorAlertLambda(private val activity: ReservationActivity) : (Pair<String?, Boolean>) -> Unit {
    override fun invoke(pair: Pair<String?, Boolean>) {
        // The finish flag goes to AlertDismissListener, which receives it whenever the dialog is
        // dismissed, by the button or otherwise.
        val (message, finish) = pair
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_oh)
            .setMessage(message)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener(AlertDismissListener(finish, activity))
            .show()
    }
}
