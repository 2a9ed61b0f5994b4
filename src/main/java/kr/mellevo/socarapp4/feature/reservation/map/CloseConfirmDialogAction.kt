/*
 * On each Irrelevant trigger, shows a styled alert that asks the user to confirm closing. The
 * positive button finishes the activity with a transition. The negative button is given no
 * listener, so it does nothing beyond the dialog's own button handling.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import app.resources5.StyledAlertBuilder
import rx.single.Irrelevant
import mellevo.Mellevo.R

class CloseConfirmDialogAction constructor(val activity: RentMapActivity) : (Irrelevant) -> Unit {
    override fun invoke(p1: Irrelevant) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.map_following_ktx_close_alert_title)
            .setMessage(R.string.map_following_ktx_close_alert_body)
            .setPositiveButton(R.string.mellevo_reservation_cancel) { _, _ ->
                activity.finishWithTransition()
            }
            .setNegativeButton(R.string.map_following_ktx_close_alert_btn_return, null)
            .show()
    }
}
