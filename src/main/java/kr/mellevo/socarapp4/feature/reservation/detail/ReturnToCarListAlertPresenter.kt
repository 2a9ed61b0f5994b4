/*
 * Shows a notice alert whose message is the signal's message formatted into the back-to-car-list
 * string resource. Its single confirm button has a null listener, so pressing it only closes the
 * dialog, and DismissResultListener with value 1 runs on every dismissal.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import mellevo.Mellevo.R
import app.resources5.StyledAlertBuilder

class ReturnToCarListAlertPresenter(
    private val activity: ReservationActivity,
) : Function1<ReservationViewModel.ReturnToCarListSignal, Unit> {
    override fun invoke(returnToCarListSignal: ReservationViewModel.ReturnToCarListSignal) {
        val message = activity.getString(
            R.string.reservation_confirm_time_alert_backtothecarlist,
            returnToCarListSignal.message,
        )
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_notice)
            .setMessage(message)
            .setPositiveButton(R.string.confirm, null)
            .setOnDismissListener(DismissResultListener(activity, 1))
            .show()
    }
}
