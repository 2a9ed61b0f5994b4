/*
 * Shows an alert with the signal's title and message and a confirm button that has no listener and
 * only closes the dialog. The dismiss listener gets both the activity and the signal, so any
 * follow-up runs from AlertDismissListener.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.RecommendRentalTimeSignal
import mellevo.Mellevo.R

class RecommendRentalTimeDialogShower(private val activity: ReservationActivity) : (RecommendRentalTimeSignal) -> Unit {

    override fun invoke(it: RecommendRentalTimeSignal) {
        // Inside with, both context and this refer to the activity.
        with(activity) {
            StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                .setTitle(it.title)
                .setMessage(it.message)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(AlertDismissListener(this, it))
                .show()
        }
    }
}
