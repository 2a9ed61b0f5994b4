/*
 * Casts a signal to ExportSuccessSignal; any other type throws ClassCastException, so
 * ExportSuccessFilter must run before it.
 */
package camera.preview

import kr.mellevo.photo.camera.CameraPreviewViewModel
import io.reactivex.functions.Function

internal object ExportSuccessMapper : Function<Any, CameraPreviewViewModel.ExportSuccessSignal> {
    override fun apply(signal: Any) = signal as CameraPreviewViewModel.ExportSuccessSignal
}
