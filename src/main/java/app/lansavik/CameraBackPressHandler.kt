package app.lansavik

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity

/**
 * Click listener for back button
 */
class CameraBackPressHandler(
    private val activity: ReportCarCameraActivity
) : (BackPressEvent) -> Unit {

    /**
     * Routes the event through the dispatcher so any registered back callbacks run instead of
     * finishing directly.
     */
    override fun invoke(event: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
