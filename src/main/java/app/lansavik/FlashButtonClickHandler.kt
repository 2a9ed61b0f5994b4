/*
 * On a flash button click, pushes the inverse of the button's current selected state into the view
 * model's cameraFlashState relay as an Optional.
 */
package app.lansavik

import rx.single.Irrelevant
import kr.mellevo.optional.asOptional
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity

class FlashButtonClickHandler(private val activity: ReportCarCameraActivity) : (Irrelevant) -> Unit {
    override fun invoke(it: Irrelevant) {
        activity.viewModel.cameraFlashState.onNext(
            (activity.cameraFlash.isSelected().not()).asOptional()
        )
    }
}
