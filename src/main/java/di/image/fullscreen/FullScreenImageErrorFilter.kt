/*
 * Passes only ImageSaveFailedSignal items, which keeps the following cast from failing.
 */
package di.image.fullscreen

import kr.mellevo.socarapp4.feature.image.FullScreenImageViewModel
import io.reactivex.functions.Predicate

object FullScreenImageErrorFilter: Predicate<Any> {
    override
    fun test(t: Any): Boolean = (
        t is FullScreenImageViewModel.ImageSaveFailedSignal
    )
}
