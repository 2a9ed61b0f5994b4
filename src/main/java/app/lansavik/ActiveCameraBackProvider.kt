package app.lansavik

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import rx.single.subscribeOnIo

/**
 * Provides whether the back camera is currently active.
 */
class ActiveCameraBackProvider(
    private val activity: ReportCarCameraActivity
) : (BackPressEvent) -> io.reactivex.SingleSource<out Boolean> {

    /**
     * The event is ignored; it only triggers a single read of the current camera side.
     */
    override fun invoke(
        event: BackPressEvent
    ): io.reactivex.SingleSource<out Boolean> {
        return activity.viewModel
            .isActiveCameraBack
            .first()
            .subscribeOnIo()
    }
}
