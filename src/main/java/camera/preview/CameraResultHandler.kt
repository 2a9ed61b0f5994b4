/*
 * One ActivityResultCallback serves three launchers, and kind picks how result is read. Kind 0
 * rechecks the camera permission, kind 1 reads the result as the permission Boolean, and any other
 * kind reads it as an ActivityResult from CheckPhotoActivity. When the permission is denied, an
 * alert appears whose confirm button uses ActionClickListener with code 3; when it is granted,
 * initCamera runs. An OK result carrying a ResultItem extra passes its photo URIs to the
 * ViewModel; any other result changes nothing.
 */
package camera.preview

import android.Manifest
import android.app.Activity
import app.click.ActionClickListener
import app.device2.isPermissionGrantedVararg
import app.resource.StringResourceIds
import app.resources5.StyledAlertBuilder
import kr.mellevo.photo.camera.CameraPreviewActivity
import kr.mellevo.photo.check.CheckPhotoActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class CameraResultHandler(
    private val activity: CameraPreviewActivity,
    private val kind: Int,
) : ActivityResultCallback<Any> {
    override fun onActivityResult(result: Any) {
        when (kind) {
            // activity result
            0 -> {
                // checkPermission
                val isGranted = activity.applicationContext.isPermissionGrantedVararg(
                    Manifest.permission.CAMERA,
                )
                if (isGranted) {
                    activity.permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
            1 -> {
                // If a handler with kind 1 receives a result that is not a Boolean, this cast
                // throws ClassCastException.
                val granted = result as Boolean
                if (granted.not()) {
                    StyledAlertBuilder(activity)
                        .setTitle(StringResourceIds.alert_title_oh)
                        .setMessage(StringResourceIds.aos_only_string_unit_permit_camera)
                        .setPositiveButton(StringResourceIds.mellevo_confirm, ActionClickListener(activity, 3))
                        .show()
                    // Returning here keeps initCamera from running while the camera permission is
                    // denied.
                    return
                }
                activity.initCamera()
            }
            else -> {
                val activityResult = result as ActivityResult
                // A cancelled or failed result, or one without a ResultItem extra, leaves the
                // photo list unchanged.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    (activity.intentExtractor.getFromIntent(activityResult.data, CheckPhotoActivity.ResultItem::class.qualifiedName + "<result-intent-item>", CheckPhotoActivity.ResultItem::class.java) as CheckPhotoActivity.ResultItem?)
                        ?.apply {
                            activity.viewModel.onPhotosChanged(photoUris)
                        }
                }
            }
        }
    }
}
