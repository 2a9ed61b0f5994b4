/*
 * Builds swipe-screen StartArgs from the view model's current title and photo list, each taken
 * once and zipped; the title passes through getOrEmpty.
 */
package app.lansavik

import io.reactivex.SingleSource
import io.reactivex.rxkotlin.Singles
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.socarapp4.feature.report.camera.ReportCarCameraActivity
import kr.mellevo.socarapp4.feature.report.swipe.ReportCarSwipeImageActivity
import rx.single.subscribeOnIo

internal class SwipeStartArgsSource(
    private val activity: ReportCarCameraActivity
) : (Unit) -> SingleSource<out ReportCarSwipeImageActivity.StartArgs> {
    override fun invoke(p: Unit): SingleSource<out ReportCarSwipeImageActivity.StartArgs> {
        return Singles.zip(
            activity.viewModel.title.first(),
            activity.viewModel.photoList.first(),
        ).map { (title, contentUriList) ->
            ReportCarSwipeImageActivity.StartArgs(
                title.getOrEmpty(),
                contentUriList,
                true,
                (contentUriList.size - 1).coerceAtLeast(0),
            )
        }.subscribeOnIo()
    }
}
