package app.lansavik

import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import rx.single.subscribeOnIo

/**
 * Provides the maximum number of photos that may be taken.
 */
class MaxPhotoCountProvider(
    private val activity: ReportCarCameraActivity
) : (Unit) -> io.reactivex.SingleSource<out Int> {

    /**
     * Takes the first limit value and completes; the work is subscribed on the IO scheduler.
     */
    override fun invoke(unit: Unit): io.reactivex.SingleSource<out Int> {
        return activity.viewModel
            .maxPhotoCountLimit
            .first()
            .subscribeOnIo()
    }
}
