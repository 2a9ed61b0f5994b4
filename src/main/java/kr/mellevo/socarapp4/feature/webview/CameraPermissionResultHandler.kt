/*
 * Handles a camera permission result for the web file chooser: when CAMERA is held it launches
 * picture capture to a URI issued by the view model, otherwise it cancels the chooser and passes
 * the denial to a rationale toast helper.
 */
package kr.mellevo.socarapp4.feature.webview

import android.Manifest
import app.dialog.BaseActivity
import app.device2.isPermissionGrantedVararg
import app.recyclerview.animation.toastIfBlockedRequestPermissionRationale
import androidx.activity.result.ActivityResultCallback
import mellevo.Mellevo.R

class CameraPermissionResultHandler<O>(
    private val baseActivity: BaseActivity,
    private val activity: WebViewActivity
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        baseActivity.isEnableRequestActivityForResult.set(true)
        // The map is only type-checked; the decision below re-queries CAMERA from the context
        // instead of reading the map.
        result as Map<String, Boolean>
        val isPermissionGranted =
            activity.context.isPermissionGrantedVararg(Manifest.permission.CAMERA)
        if (isPermissionGranted) {
            activity.takePictureLauncher.launch(activity.viewModel.issueFileUri())
        } else {
            // Cancels the pending chooser with no files and clears it before any toast, so the
            // page is answered once.
            activity.fileChooserCallback?.onReceiveValue(emptyArray())
            activity.fileChooserCallback = null
            activity.activity.toastIfBlockedRequestPermissionRationale(
                permission = Manifest.permission.CAMERA,
                messageResId = R.string.aos_only_string_unit_permit_camera
            )
        }
    }
}
