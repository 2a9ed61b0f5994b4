/*
 * Shows an unlock confirmation alert for a serial number. Cancel stops the loading progress
 * through PermissionDialogClickListener code 2, and unlock hands the serial number to
 * BikeMapActionListener code 0.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class UnlockConfirmDialogAction(
    val activity: BikeMapActivity,
) : Function1<String, Unit> {

    override fun invoke(serialNumber: String) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.elecleQrScan_alert_title_unlock_confirm)
            .setMessage(R.string.elecleQrScan_alert_body_unlock_confirm)
            .setNegativeButton(R.string.cancel, PermissionDialogClickListener(activity, actionType = 2))
            .setPositiveButton(R.string.elecle_unlock, BikeMapActionListener(0, activity, serialNumber))
            .show()
    }
}
