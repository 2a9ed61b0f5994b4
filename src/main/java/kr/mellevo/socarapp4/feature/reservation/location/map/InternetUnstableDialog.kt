/*
 * Shows an alert saying the connection is unstable, with one confirm button; closing it is handled
 * by DialogDismissFinisher, given the activity and 1.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class InternetUnstableDialog(
    private val activity: LocationMapActivity,
) : (LocationMapViewModel.EmptyErrorHandler) -> Unit {
    /**
     * The signal itself is never read, so each call builds and shows a new dialog.
     */
    override operator fun invoke(signal: LocationMapViewModel.EmptyErrorHandler) {
        with(activity) {
            StyledAlertBuilder(context, R.style.MellevoAlertDialogTheme)
                .setTitle(getString(R.string.internet_unstable_try_again_please))
                .setPositiveButton(R.string.confirm, null)
                .setOnDismissListener(DialogDismissFinisher(this, 1))
                .show()
        }
    }
}
