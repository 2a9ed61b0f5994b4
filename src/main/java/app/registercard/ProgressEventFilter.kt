package app.registercard

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Lets through only loading-state events, so the cast in ProgressEventMapper cannot fail on what
 * passes here.
 */
object ProgressEventFilter : q_2<Any> {
    override fun test(it: Any) = it is BaseViewModel.LoadingState
}
