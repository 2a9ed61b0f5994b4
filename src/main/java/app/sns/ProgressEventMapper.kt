package app.sns

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

/**
 * Casts an event to a progress event.
 */
object ProgressEventMapper : Function<Any, BaseViewModel.LoadingState> {
    /**
     * Throws ClassCastException unless ProgressEventFilter has passed the event first.
     */
    override fun apply(t: Any): BaseViewModel.LoadingState {
        return t as BaseViewModel.LoadingState
    }
}
