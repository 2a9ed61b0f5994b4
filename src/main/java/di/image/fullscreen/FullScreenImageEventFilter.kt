package di.image.fullscreen

import kr.mellevo.socarapp4.feature.image.FullScreenImageViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only finish signals from the full-screen image view model.
 */
object FullScreenImageEventFilter: q_2<Any> {
    override
    fun test(t: Any): Boolean = (
        t is FullScreenImageViewModel.FinishSignal
    )
}
