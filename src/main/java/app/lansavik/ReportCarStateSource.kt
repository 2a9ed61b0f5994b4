/*
 * Snapshots the camera screen's view-model state on demand: each invocation builds a Single of
 * section, photo list and flash state, in that order.
 */
package app.lansavik

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.model.UriString
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import rx.single.subscribeOnIo

internal class ReportCarStateSource(
    private val activity: ReportCarCameraActivity
) : (Unit) -> SingleSource<out Triple<Optional<String>, List<UriString>, Optional<Boolean>>> {
    override fun invoke(p: Unit): SingleSource<out Triple<Optional<String>, List<UriString>, Optional<Boolean>>> {
        // subscribeOnIo wraps the whole zip, so all three sources are subscribed through that one
        // call.
        return Singles.zip(
            activity.viewModel.section.first(),
            activity.viewModel.photoList.first(),
            activity.viewModel.cameraFlashState.first()
        ).subscribeOnIo()
    }
}
