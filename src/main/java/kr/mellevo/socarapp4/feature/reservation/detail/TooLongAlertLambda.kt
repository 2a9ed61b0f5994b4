/*
 * Ignores the contents of the signal and shows an alert saying the value is too long, with a fixed
 * title and one confirm button.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class TooLongAlertLambda(private val activity: ReservationActivity) : (ReservationViewModel.ChangeReturnSignal) -> Unit {
    override fun invoke(signal: ReservationViewModel.ChangeReturnSignal) {
        // When the dialog is dismissed by any means, DismissResultListener receives the activity
        // and the code 2.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_oh)
            .setMessage(R.string.alert_too_long)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener(
                DismissResultListener(
                    activity,
                    2
                )
            )
            .show()
    }
}
