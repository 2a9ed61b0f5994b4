/*
 * Rx predicate that lets only ToastSignal items through from a stream of mixed signals.
 */
package camera.preview

import kr.mellevo.photo.camera.CameraPreviewViewModel
import io.reactivex.functions.Predicate

internal object ToastFilter : Predicate<Any> {
    override fun test(signal: Any): Boolean = signal is CameraPreviewViewModel.ToastSignal
}
