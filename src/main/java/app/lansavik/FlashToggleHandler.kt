/*
 * Applies a requested flash state: mirrors it on the flash button's selected state, then, while
 * locked on the activity, asks the camera manager to switch flash on or off.
 */
package app.lansavik

import io.fotoapparat.configuration.UpdateConfiguration
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.off
import io.fotoapparat.selector.on
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity

class FlashToggleHandler(private val activity: ReportCarCameraActivity) : (Boolean) -> Unit {
    override fun invoke(isFlashOn: Boolean) {
        activity.cameraFlash.setSelected(isFlashOn)

        synchronized(activity) {
            activity.cameraManager
                ?.updateConfiguration(
                    UpdateConfiguration(
                        firstAvailable(
                            if (isFlashOn) {
                                on()
                            } else {
                                off()
                            },
                            off()
                        )
                    )
                )
        }
    }
}
