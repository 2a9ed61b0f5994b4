/*
 * Handles the image storage permission result: when the READ_IMAGE_STORAGE group is granted it
 * launches cameraLauncher, otherwise it cancels the pending web file chooser and passes the denial
 * to the rationale toast helper.
 */
package kr.mellevo.socarapp4.feature.webview

import app.dialog.BaseActivity
import app.permission.PermissionGroups
import app.device2.isPermissionGrantedVararg
import app.recyclerview.animation.toastIfBlockedRequestPermissionRationale
import androidx.activity.result.ActivityResultCallback
import mellevo.Mellevo.R

class ImageStoragePermissionResultHandler<O>(
    private val baseActivity: BaseActivity,
    private val activity: WebViewActivity
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        baseActivity.isEnableRequestActivityForResult.set(true)
        // The map is only type-checked; the decision re-queries the permission group from the
        // context instead of reading the map.
        result as Map<String, Boolean>
        val isPermissionGranted =
            activity.context.isPermissionGrantedVararg(PermissionGroups.READ_IMAGE_STORAGE)
        if (isPermissionGranted) {
            // Unit is the launch input, so the launcher gets no arguments.
            activity.cameraLauncher.launch(Unit)
        } else {
            // An empty array and a cleared field answer the page once even when the user denies
            // the permission.
            activity.fileChooserCallback?.onReceiveValue(emptyArray())
            activity.fileChooserCallback = null
            activity.activity.toastIfBlockedRequestPermissionRationale(
                permission = PermissionGroups.READ_IMAGE_STORAGE,
                messageResId = R.string.aos_only_string_unit_permit_external_storage
            )
        }
    }
}
