/*
 * Gates the user-validation request on device location and permissions, and ignores the string it
 * receives. It first checks that location services are on. It then checks that the STORAGE group
 * plus CAMERA are granted. Failing either check shows a styled alert instead of asking the view
 * model to validate.
 */
package app.bike.map

import android.Manifest
import app.permission.PermissionGroups
import app.device2.isLocationServiceEnabled
import app.device2.isPermissionGranted
import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import mellevo.Mellevo.R

class LocationCheckHandler(
    private val activity: BikeMapActivity,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // With location services off, the alert has only a confirm button with no listener, so
        // nothing more happens after it closes.
        if (!activity.appContext.isLocationServiceEnabled()) {
            StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                .setTitle(R.string.elecleMap_alert_title_location_setting)
                .setMessage(R.string.elecleMap_alert_body_location_setting)
                .setPositiveButton(R.string.confirm, null)
                .show()
        } else if (activity.appContext.isPermissionGranted(PermissionGroups.STORAGE + Manifest.permission.CAMERA)) {
            activity.bikeMapViewModel.getUserValidate()
        } else {
            // A permission is missing: cancel just closes the alert, while the positive button
            // hands off to PermissionDialogClickListener with argument 0.
            StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                .setTitle(R.string.elecleMap_alert_title_camera_permission_android)
                .setMessage(R.string.elecleMap_alert_body_camera_permission)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.mellevo_go_for_allow, PermissionDialogClickListener(activity, 0))
                .show()
        }
    }
}
