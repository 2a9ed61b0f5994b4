/*
 * Passes a CameraX capture to the activity: on success the ImageProxy goes to onCaptured, and on
 * failure the error is only logged. This class never closes the ImageProxy itself.
 */
package app.resource2

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import app.fileops.logError
import kr.mellevo.ocr.OcrCameraActivity

class ImageCaptureCallback(
    private val activity: OcrCameraActivity,
) : ImageCapture.OnImageCapturedCallback() {


    override fun onError(exception: ImageCaptureException) {
        logError(exception, activity)
    }


    override fun onCaptureSuccess(image: ImageProxy) {
        activity.onCaptured(image)
    }

}
