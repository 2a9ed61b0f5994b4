/*
 * One callback serves two launchers, told apart by requestCode. Code 0 takes an ActivityResult,
 * ignores its contents and rechecks the camera permission itself. Any other code expects the
 * Boolean from a permission request: a grant starts the camera and a denial shows a dialog.
 */
package app.resource2

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.click.ActionClickListener
import app.device2.isPermissionGrantedVararg
import app.resources5.StyledAlertBuilder
import kr.mellevo.ocr.OcrCameraActivity

class CameraPermissionResult(
    private val activity: OcrCameraActivity,
    private val requestCode: Int
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(t: Any?) {
        when (requestCode) {
            0 -> {
                // The cast only asserts the type, so a value of another type throws
                // ClassCastException. The result's code and data are not read.
                t as ActivityResult
                // If the permission is still denied, this branch does nothing, with no dialog.
                if (activity.applicationContext.isPermissionGrantedVararg("android.permission.CAMERA")) {
                    activity.startCamera()
                }
            }

            else -> {
                val isGranted = t as Boolean
                // On denial the dialog is the only response, and the camera is not started.
                if (!isGranted) {
                    StyledAlertBuilder(activity)
                        .setTitle(StringIds.alert_title_oh)
                        .setMessage(StringIds.aos_only_string_unit_permit_camera)
                        .setPositiveButton(
                            StringIds.mellevo_confirm,
                            ActionClickListener(activity, 2))
                        .show()
                } else {
                    activity.startCamera()
                }
            }
        }
    }

}
