/*
 * When invoked, triggers a still capture on the activity's camera controller. The result goes to a
 * new ImageCaptureCallback, which runs on the main thread through the main executor.
 */
package app.resource2

import androidx.core.content.ContextCompat
import kr.mellevo.ocr.OcrCameraActivity

class TakePictureAction(private val activity: OcrCameraActivity) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        activity.cameraController.takePicture(
            ContextCompat.getMainExecutor(activity),
            ImageCaptureCallback(activity)
        )
    }

}
