/*
 * Handles permission dialog buttons on the bike map screen by an integer code. Codes 0 and 1 first
 * check whether the system would show a rationale for storage or for the camera. Only when neither
 * would does it request storage and camera together: code 0 reports the result to the phone
 * launcher and code 1 to the storage launcher. Otherwise it opens the app settings screen. Any
 * other code only stops the loading progress, which is how UnlockConfirmDialogAction's cancel
 * button uses code 2.
 */
package app.bike.map

import android.content.DialogInterface
import app.permission.PermissionGroups
import app.device2.startAppSettingsActivity
import app.state.requestPermissionsCompat
import app.state.shouldShowRequestPermissionRationaleStorage
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity

class PermissionDialogClickListener(
    val activity: BikeMapActivity,
    val actionType: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        when (actionType) {
            0 -> {
                val shouldShowRequestPermissionRationaleStorage = activity.activity.shouldShowRequestPermissionRationaleStorage()
                val shouldShowRequestPermissionRationale =
                    activity.activity.shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)
                // Both rationale checks must be false for the request to go out. If either is
                // true, the user is sent to app settings instead.
                if (!shouldShowRequestPermissionRationaleStorage && !shouldShowRequestPermissionRationale) {
                    activity.activity.requestPermissionsCompat(
                        PermissionGroups.STORAGE + android.Manifest.permission.CAMERA,
                        launcher = activity.phonePermissionLauncher
                    )
                } else {
                    activity.startAppSettingsActivity()
                }
            }
            1 -> {
                val shouldShowRequestPermissionRationaleStorage = activity.activity.shouldShowRequestPermissionRationaleStorage()
                val shouldShowRequestPermissionRationale =
                    activity.activity.shouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA)
                if (!shouldShowRequestPermissionRationaleStorage && !shouldShowRequestPermissionRationale) {
                    activity.activity.requestPermissionsCompat(
                        PermissionGroups.STORAGE + android.Manifest.permission.CAMERA,
                        launcher = activity.storagePermissionLauncher
                    )
                } else {
                    activity.startAppSettingsActivity()
                }
            }
            else -> activity.stopLoadingProgress()
        }
    }
}
