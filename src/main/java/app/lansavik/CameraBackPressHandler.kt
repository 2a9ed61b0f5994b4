/*
 * Forwards a back-button click to the activity's back-press dispatcher, so it acts like a system
 * back press.
 */
package app.lansavik

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity

/**
 * Click listener for back button
 */
class CameraBackPressHandler(
    private val activity: ReportCarCameraActivity
) : (Irrelevant) -> Unit {

    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
