/*
 * Casts each item to LoadingState, and throws ClassCastException on any item that did not first
 * pass DialogEventFilter.
 */
package app.business.email

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object DialogEventMapper : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any): BaseViewModel.LoadingState = it as BaseViewModel.LoadingState
}
