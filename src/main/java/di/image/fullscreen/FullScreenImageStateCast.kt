/*
 * Casts a stream item to ImageSavedSignal and throws ClassCastException for other types; pair it
 * with FullScreenImageStateFilter.
 */
package di.image.fullscreen

import kr.mellevo.socarapp4.feature.image.FullScreenImageViewModel
import io.reactivex.functions.Function

object FullScreenImageStateCast: Function<Any, FullScreenImageViewModel.ImageSavedSignal> {
    override
    fun apply(t: Any) =
        t as FullScreenImageViewModel.ImageSavedSignal
}
