package di.image.fullscreen

import kr.mellevo.socarapp4.feature.image.FullScreenImageViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only image-saved signals.
 */
object FullScreenImageStateFilter: q_2<Any> {
    override
    fun test(t: Any): Boolean = (
        t is FullScreenImageViewModel.ImageSavedSignal
    )
}
