/*
 * Supplies, per event, a single holding whether the back camera is active, read from the
 * activity's view model; the event itself is not used.
 */
package app.lansavik

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import rx.single.subscribeOnIo

/**
 * Provides whether the back camera is currently active.
 */
class ActiveCameraBackProvider(
    private val activity: ReportCarCameraActivity
) : (Irrelevant) -> io.reactivex.SingleSource<out Boolean> {

    override fun invoke(
        event: Irrelevant
    ): io.reactivex.SingleSource<out Boolean> {
        // first() takes only one value, so the single ends rather than following later camera
        // switches.
        return activity.viewModel
            .isActiveCameraBack
            .first()
            .subscribeOnIo()
    }
}
