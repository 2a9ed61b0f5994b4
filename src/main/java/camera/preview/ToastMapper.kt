/*
 * Casts a signal to ToastSignal; any other type throws ClassCastException, so ToastFilter must run
 * before it.
 */
package camera.preview

import kr.mellevo.photo.camera.CameraPreviewViewModel
import io.reactivex.functions.Function

internal object ToastMapper : Function<Any, CameraPreviewViewModel.ToastSignal> {
    override fun apply(signal: Any) = signal as CameraPreviewViewModel.ToastSignal
}
