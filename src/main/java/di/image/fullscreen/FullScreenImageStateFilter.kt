/*
 * Passes only ImageSavedSignal items on to FullScreenImageStateCast.
 */
package di.image.fullscreen

import kr.mellevo.socarapp4.feature.image.FullScreenImageViewModel
import io.reactivex.functions.Predicate

object FullScreenImageStateFilter: Predicate<Any> {
    override
    fun test(t: Any): Boolean = (
        t is FullScreenImageViewModel.ImageSavedSignal
    )
}
