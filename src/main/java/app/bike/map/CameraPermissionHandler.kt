/*
 * Gates the camera flow on two checks, run in order each time it is invoked with Unit. The
 * location service is checked first, then the storage and camera permissions. Only when both pass
 * does it ask the view model to validate the user; otherwise it shows one alert and stops.
 */
package app.bike.map

import android.Manifest
import app.permission.PermissionGroups
import app.device2.isLocationServiceEnabled
import app.device2.isPermissionGranted
import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import mellevo.Mellevo.R

// Validates the user when the location service is on and the storage and camera permissions
// are granted; otherwise shows an alert about what is missing.
internal class CameraPermissionHandler(
    private val activity: BikeMapActivity,
) : (kotlin.Unit) -> kotlin.Unit {
    override fun invoke(unit: kotlin.Unit) {
        if (activity.appContext.isLocationServiceEnabled()) {
            if (activity.appContext.isPermissionGranted(
                    PermissionGroups.STORAGE + Manifest.permission.CAMERA
                )
            ) {
                activity.bikeMapViewModel.getUserValidate()
            } else {
                // Cancel has no listener, so declining starts nothing here. The allow button hands
                // off to PermissionDialogClickListener with the activity and 1.
                val message = StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                    .setTitle(R.string.elecleMap_alert_title_camera_permission_android)
                    .setMessage(R.string.elecleMap_alert_body_camera_permission)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(
                        R.string.mellevo_go_for_allow,
                        PermissionDialogClickListener(
                            activity,
                            1,
                        ),
                    )
                message.show()
            }
        } else {
            // Location is checked before permissions, so this alert shows even when permissions
            // are also missing. Its single confirm button has no listener.
            val message = StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                .setTitle(R.string.elecleMap_alert_title_location_setting)
                .setMessage(R.string.elecleMap_alert_body_location_setting)
                .setPositiveButton(R.string.confirm, null)
            message.show()
        }
    }
}
