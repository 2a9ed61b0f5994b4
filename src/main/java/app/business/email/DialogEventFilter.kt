package app.business.email

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only loading-state events on to the dialog handling.
 */
object DialogEventFilter : q_2<Any> {
    override fun test(it: Any): Boolean = it is BaseViewModel.LoadingState
}
