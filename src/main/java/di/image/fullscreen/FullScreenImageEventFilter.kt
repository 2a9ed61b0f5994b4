/*
 * Passes only FinishSignal items, so FullScreenImageEventCast can cast them.
 */
package di.image.fullscreen

import kr.mellevo.socarapp4.feature.image.FullScreenImageViewModel
import io.reactivex.functions.Predicate

object FullScreenImageEventFilter: Predicate<Any> {
    override
    fun test(t: Any): Boolean = (
        t is FullScreenImageViewModel.FinishSignal
    )
}
