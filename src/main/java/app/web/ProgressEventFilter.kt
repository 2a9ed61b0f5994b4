package app.web

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Keeps only loading-state events so the cast that follows cannot fail on other view model events.
 */
object ProgressEventFilter : q_2<Any> {
    override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState
}
