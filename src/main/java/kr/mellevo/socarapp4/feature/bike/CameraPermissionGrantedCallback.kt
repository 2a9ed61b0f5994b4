/*
 * Permission-result callback that re-enables result requests and the app context provider, then
 * checks the storage group plus the camera permission on the device. When they are granted it asks
 * the view model to validate the user; otherwise it sends the user to the app settings screen.
 */
package kr.mellevo.socarapp4.feature.bike

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import app.permission.PermissionGroups
import app.device2.isPermissionGranted
import app.device2.startAppSettingsActivity

class CameraPermissionGrantedCallback<O>(
    val base: BaseActivity,
    val activity: BikeMapActivity
) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        base.isEnableRequestActivityForResult.set(true)

        @Suppress("UNCHECKED_CAST")
        result as Map<String, Boolean>
        activity.appContextProvider.setEnable(true)
        when (activity.appContext.isPermissionGranted(PermissionGroups.STORAGE + Manifest.permission.CAMERA)) {
            true -> activity.bikeMapViewModel.getUserValidate()
            else -> activity.startAppSettingsActivity()
        }
    }
}
