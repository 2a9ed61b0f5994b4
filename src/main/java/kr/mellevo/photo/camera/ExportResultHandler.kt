/*
 * Ends the camera activity after a successful export. It returns the URIs as a parcelable list
 * extra under a fixed key, with RESULT_OK, and then finishes.
 */
package kr.mellevo.photo.camera

import android.app.Activity
import android.content.Intent
import java.util.ArrayList
import kr.mellevo.photo.camera.CameraPreviewViewModel.ExportSuccessSignal

class ExportResultHandler(private val activity: CameraPreviewActivity) : (ExportSuccessSignal) -> Unit {
    override fun invoke(signal: ExportSuccessSignal) {
        val intent = Intent().also {
            // The URIs are copied into an ArrayList because putParcelableArrayListExtra takes that
            // type.
            it.putParcelableArrayListExtra("intent_result_args_key", ArrayList(signal.uris))
        }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
