/*
 * Settles a pending web video-capture permission request after the camera permission result: it
 * grants the request through the activity when CAMERA is held, otherwise it denies it and passes
 * the denial to the rationale toast helper.
 */
package kr.mellevo.socarapp4.feature.webview

import android.Manifest
import app.dialog.BaseActivity
import app.device2.isPermissionGrantedVararg
import app.recyclerview.animation.toastIfBlockedRequestPermissionRationale
import androidx.activity.result.ActivityResultCallback
import mellevo.Mellevo.R

class VideoCapturePermissionResultHandler<O>(
    private val baseActivity: BaseActivity,
    private val activity: WebViewActivity
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        baseActivity.isEnableRequestActivityForResult.set(true)

        result as Map<String, Boolean>
        val isPermissionGranted =
            activity.context.isPermissionGrantedVararg(Manifest.permission.CAMERA)
        if (isPermissionGranted) {
            // With no pending request, neither branch answers anything, though the denial branch
            // still calls the toast helper.
            activity.pendingPermissionRequest?.let(activity::grantVideoCapture)
        } else {
            activity.pendingPermissionRequest?.deny()
            activity.activity.toastIfBlockedRequestPermissionRationale(
                permission = Manifest.permission.CAMERA,
                messageResId = R.string.aos_only_string_unit_permit_camera
            )
        }
        // Cleared in both branches so the same request is never granted or denied twice.
        activity.pendingPermissionRequest = null
    }
}
