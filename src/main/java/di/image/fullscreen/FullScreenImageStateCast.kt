package di.image.fullscreen

import kr.mellevo.socarapp4.feature.image.FullScreenImageViewModel
import io.reactivex.functions.Function as o_2

/**
 * Relies on the image-saved filter running first.
 */
object FullScreenImageStateCast: o_2<Any, FullScreenImageViewModel.ImageSavedSignal> {
    override
    fun apply(t: Any) =
        t as FullScreenImageViewModel.ImageSavedSignal
}
