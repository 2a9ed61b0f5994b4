package app.lansavik

import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity

/**
 * Switches between the front and back camera, keeping the selected flash mode.
 */
class CameraSwitchHandler(
    private val activity: ReportCarCameraActivity
) : (Boolean) -> Unit {

    override fun invoke(back: Boolean) {
        // Publishes the new side before switching: passing true means back is active, so the flag
        // becomes false.
        activity.viewModel.isActiveCameraBack.onNext(!back)
        // Locks on the activity so switching never overlaps saving a photo in the limit handler.
        synchronized(activity) {
            activity.cameraManager?.switchTo(
                if (back) bl.g_2.front() else bl.g_2.back(),
                bk.a_2(
                    bl.l_2.firstAvailable(
                        if (activity.cameraFlash.isSelected) bl.d_2.on() else bl.d_2.off(),
                        bl.d_2.off()
                    )
                )
            )
        }
    }
}
