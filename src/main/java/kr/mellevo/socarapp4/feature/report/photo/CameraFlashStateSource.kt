/*
 * Supplies, for any Unit trigger, the view model's stored camera flash state as a Single
 * subscribed on the IO scheduler.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import rx.single.subscribeOnIo

class CameraFlashStateSource(private val activity: ReportCarPhotoActivity) : Function1<Unit, io.reactivex.SingleSource<out Optional<Boolean>>> {
    override fun invoke(it: Unit): io.reactivex.SingleSource<out Optional<Boolean>> {
        return activity.viewModel.getCameraFlashState().subscribeOnIo()
    }
}
