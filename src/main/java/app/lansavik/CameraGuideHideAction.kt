/*
 * Closes the photo guide by hiding the guide container's root view; CameraGuideShowAction makes
 * that same view visible again.
 */
package app.lansavik

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity

/**
 * Hides the guide popup.
 */
class CameraGuideHideAction(
    private val activity: ReportCarCameraActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.binding.containerGuidePhoto.root.setVisible(false)
    }
}
