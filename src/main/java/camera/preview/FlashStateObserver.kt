/*
 * Mirrors the flash state onto the toggle button immediately. It waits until the camera controller
 * has finished initializing before calling enableTorch, and that call runs on the main executor.
 */
package camera.preview

import androidx.core.content.ContextCompat
import kr.mellevo.photo.camera.CameraPreviewActivity

internal class FlashStateObserver(
    private val activity: CameraPreviewActivity,
) : (Boolean) -> Unit {
    override fun invoke(flashEnabled: Boolean) {
        activity.binding.toggleFlash.isSelected = flashEnabled
        activity.cameraController.initializationFuture.addListener(
            Runnable { activity.cameraController.enableTorch(flashEnabled) },
            ContextCompat.getMainExecutor(activity.applicationContext),
        )
    }
}
