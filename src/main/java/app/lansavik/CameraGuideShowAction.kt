package app.lansavik

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity

/**
 * Shows the guide popup on click of button.
 */
class CameraGuideShowAction(
    private val activity: ReportCarCameraActivity
) : (Unit) -> Unit {

    /**
     * Logs the guide click before showing the popup, so each tap is counted even if the popup is
     * already visible.
     */
    override fun invoke(unit: Unit) {
        activity.viewModel.logClickGuide()

        activity.binding.containerGuidePhoto.root.setVisible(true)
    }
}
