/*
 * Rx predicate that lets only TakePictureSignal items through from a stream of mixed signals.
 */
package camera.preview

import kr.mellevo.photo.camera.CameraPreviewViewModel
import io.reactivex.functions.Predicate

internal object TakePictureFilter : Predicate<Any> {
    override fun test(signal: Any): Boolean = signal is CameraPreviewViewModel.TakePictureSignal
}
