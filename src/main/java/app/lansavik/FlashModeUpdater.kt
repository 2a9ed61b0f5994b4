/*
 * Publishes whether the camera's current flash mode equals Flash.On to cameraFlashState; null
 * parameters, or any mode other than On, publish false.
 */
package app.lansavik

import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.camera.CameraParameters
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity

class FlashModeUpdater(private val activity: ReportCarCameraActivity) : (CameraParameters?) -> Unit {
    override fun invoke(params: CameraParameters?) {
        activity.viewModel.cameraFlashState.onNext((params?.flashMode == Flash.On).asOptional())
    }
}
