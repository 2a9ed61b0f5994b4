/*
 * Flips the camera side: back is the side now active, so the view model receives the opposite and
 * the camera manager switches to it.
 */
package app.lansavik

import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.selector.back
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.front
import io.fotoapparat.selector.off
import io.fotoapparat.selector.on
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity

/**
 * Switches between the front and back camera, keeping the selected flash mode.
 */
class CameraSwitchHandler(
    private val activity: ReportCarCameraActivity
) : (Boolean) -> Unit {

    override fun invoke(back: Boolean) {
        activity.viewModel.isActiveCameraBack.onNext(!back)
        // This is the same lock PhotoLimitHandler takes around savePhoto, so switching and
        // capturing do not run at once on cameraManager.
        synchronized(activity) {
            activity.cameraManager?.switchTo(
                if (back) front() else back(),
                CameraConfiguration(flashMode = 
                    firstAvailable(
                        if (activity.cameraFlash.isSelected()) on() else off(),
                        off()
                    )
                )
            )
        }
    }
}
