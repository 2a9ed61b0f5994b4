/*
 * Shows an alert with a fixed title, the signal's message and one confirm button; closing it is
 * handled by DialogDismissFinisher, given the activity and 0.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class NotFoundCarRentalDialog(
    private val activity: LocationMapActivity,
) : (LocationMapViewModel.NotFoundCarRentalSignal) -> Unit {
    override operator fun invoke(signal: LocationMapViewModel.NotFoundCarRentalSignal) {
        with(activity) {
            StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                .setTitle(R.string.alert_title_oh)
                .setMessage(signal.message)
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(DialogDismissFinisher(this@NotFoundCarRentalDialog.activity, 0))
                .show()
        }
    }
}
