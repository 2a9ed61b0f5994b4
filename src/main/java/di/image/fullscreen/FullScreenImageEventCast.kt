/*
 * Casts a stream item to FinishSignal, which is safe only after FullScreenImageEventFilter, since
 * other types throw ClassCastException.
 */
package di.image.fullscreen

import kr.mellevo.socarapp4.feature.image.FullScreenImageViewModel
import io.reactivex.functions.Function

object FullScreenImageEventCast: Function<Any, FullScreenImageViewModel.FinishSignal> {
    override
    fun apply(t: Any): FullScreenImageViewModel.FinishSignal = t as FullScreenImageViewModel.FinishSignal
}
