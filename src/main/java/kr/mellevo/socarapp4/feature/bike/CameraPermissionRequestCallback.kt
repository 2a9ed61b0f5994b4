/*
 * Handles the result of the camera and storage permission request. Like
 * CameraPermissionGrantedCallback, it validates the user when the permissions are granted. On
 * denial it shows a styled alert instead of opening settings directly. The alert's positive button
 * opens app settings through AppSettingsClickListener, while the negative button is given no
 * listener.
 */
package kr.mellevo.socarapp4.feature.bike

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import app.permission.PermissionGroups
import app.resources5.StyledAlertBuilder
import app.device2.isPermissionGranted
import mellevo.Mellevo.R

class CameraPermissionRequestCallback<O>(
    val base: BaseActivity,
    val activity: BikeMapActivity
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        base.isEnableRequestActivityForResult.set(true)

        @Suppress("UNCHECKED_CAST")
        result as Map<String, Boolean>
        activity.appContextProvider.setEnable(true)
        // The permission state is read from the device; the result map passed in is not consulted.
        when (activity.appContext.isPermissionGranted(arrayOf(Manifest.permission.CAMERA) + PermissionGroups.STORAGE)) {
            true -> activity.bikeMapViewModel.getUserValidate()
            else -> {
                StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                    .setTitle(R.string.elecleMap_alert_title_camera_permission_android)
                    .setMessage(R.string.elecleMap_alert_body_camera_permission)
                    .setNegativeButton(R.string.mellevo_nextTime, null)
                    .setPositiveButton(R.string.mellevo_go_for_allow, AppSettingsClickListener(activity))
                    .show()
            }
        }
    }
}
