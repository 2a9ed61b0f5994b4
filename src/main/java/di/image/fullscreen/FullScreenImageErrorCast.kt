/*
 * Casts a stream item to ImageSaveFailedSignal and throws ClassCastException for any other type,
 * so it must come after FullScreenImageErrorFilter.
 */
package di.image.fullscreen

import kr.mellevo.socarapp4.feature.image.FullScreenImageViewModel
import io.reactivex.functions.Function

object FullScreenImageErrorCast: Function<Any, FullScreenImageViewModel.ImageSaveFailedSignal> {
    override
    fun apply(t: Any): FullScreenImageViewModel.ImageSaveFailedSignal = t as FullScreenImageViewModel.ImageSaveFailedSignal
}
