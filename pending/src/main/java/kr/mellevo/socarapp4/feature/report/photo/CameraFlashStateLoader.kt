package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import rx.single.subscribeOnIo

private class CameraFlashStateLoader(private val activity: ReportCarPhotoActivity) : (Unit) -> el.q0<out Optional<Boolean>> {
  override fun invoke(it: Unit): el.q0<out Optional<Boolean>> {
    // The flash state is read on the IO scheduler.
    return activity.viewModel.getCameraFlashState().subscribeOnIo()
  }
}
