/*
 * Closes the reservation screen, either by asking first through a styled alert or by going
 * straight back when no dialog is wanted.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

internal class ReservationCloseHandler(private val activity: ReservationActivity) : Function1<Boolean, Unit> {
    override fun invoke(showDialog: Boolean) {
        if (showDialog) {
            StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                .setTitle(R.string.map_following_ktx_close_alert_title)
                .setMessage(R.string.map_following_ktx_close_alert_body)
                .setPositiveButton(R.string.mellevo_reservation_cancel, BizAlertClickListener(activity, 2))
                .setNegativeButton(R.string.map_following_ktx_close_alert_btn_return, null)
                .show()
        } else {
            // Going through the back-pressed dispatcher lets any registered back callbacks run
            // first.
            activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
