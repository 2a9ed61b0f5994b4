package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import rx.single.subscribeOnIo

/**
 * Ignores its Unit input and returns the view model's camera flash state, subscribed on the IO
 * scheduler.
 */
class CameraFlashStateLoader(private val activity: ReportCarPhotoActivity) : (Unit) -> io.reactivex.SingleSource<out Optional<Boolean>> {
  override fun invoke(it: Unit): io.reactivex.SingleSource<out Optional<Boolean>> {
    return activity.viewModel.getCameraFlashState().subscribeOnIo()
  }
}
