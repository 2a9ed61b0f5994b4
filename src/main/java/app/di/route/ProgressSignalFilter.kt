package app.di.route

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only LoadingState events for the route screen.
 */
object ProgressSignalFilter : q_2<Any> {
    override fun test(element: Any): Boolean = element is BaseViewModel.LoadingState
}
