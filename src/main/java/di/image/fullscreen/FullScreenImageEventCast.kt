package di.image.fullscreen

import kr.mellevo.socarapp4.feature.image.FullScreenImageViewModel
import io.reactivex.functions.Function as o_2

/**
 * Use after the finish filter, or the cast throws on other events.
 */
object FullScreenImageEventCast: o_2<Any, FullScreenImageViewModel.FinishSignal> {
    override
    fun apply(t: Any): FullScreenImageViewModel.FinishSignal = t as FullScreenImageViewModel.FinishSignal
}
