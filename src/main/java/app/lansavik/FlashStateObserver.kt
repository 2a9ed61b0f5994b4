/*
 * For each flash state emission, locks on the activity and passes the camera manager's current
 * parameters to FlashModeUpdater, so the relay follows the camera's actual flash mode. The
 * incoming value is ignored, and a null cameraManager makes the call do nothing.
 */
package app.lansavik

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity

class FlashStateObserver(private val activity: ReportCarCameraActivity) : (Optional<Boolean>) -> Unit {
    override fun invoke(isFlashOn: Optional<Boolean>) {
        synchronized(activity) {
            activity.cameraManager
                ?.currentParameters
                ?.whenAvailable(
                    FlashModeUpdater(
                        activity
                    )
                )
        }
    }
}
