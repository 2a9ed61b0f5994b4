/*
 * Casts a signal to TakePictureSignal; any other type throws ClassCastException, so
 * TakePictureFilter must run before it.
 */
package camera.preview

import kr.mellevo.photo.camera.CameraPreviewViewModel
import io.reactivex.functions.Function

internal object TakePictureMapper : Function<Any, CameraPreviewViewModel.TakePictureSignal> {
    override fun apply(signal: Any) = signal as CameraPreviewViewModel.TakePictureSignal
}
