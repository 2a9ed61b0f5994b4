/*
 * Switches the camera controller between the default front and back cameras; true selects the
 * front camera and false selects the back one.
 */
package camera.preview

import androidx.camera.core.CameraSelector
import kr.mellevo.photo.camera.CameraPreviewActivity

internal class LensFacingObserver(
    private val activity: CameraPreviewActivity,
) : (Boolean) -> Unit {
    override fun invoke(isFront: Boolean) {
        activity.cameraController.setCameraSelector(
            if (isFront) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            },
        )
    }
}
