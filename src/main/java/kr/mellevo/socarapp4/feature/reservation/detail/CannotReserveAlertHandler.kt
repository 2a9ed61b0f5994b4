/*
 * Shows a non-cancelable styled alert saying the reservation cannot be made whenever the view
 * model emits an empty signal; the signal's contents are never read.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import android.app.Activity
import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class CannotReserveAlertHandler(
    private val activity: ReservationActivity
) : Function1<ReservationViewModel.EmptySignal, Unit> {

    override fun invoke(data: ReservationViewModel.EmptySignal) {
        // The positive button gets no click listener, so the listener built from the activity and
        // 0 handles the close.
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setCancelable(false)
            .setTitle(R.string.alert_title_oh)
            .setMessage(R.string.alert_cannot_reserve)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener(DismissResultListener(activity, 0))
            .show()
    }
}
