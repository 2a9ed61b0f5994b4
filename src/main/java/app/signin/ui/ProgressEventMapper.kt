/*
 * Casts an event to LoadingState, and other types throw ClassCastException, so filter first.
 */
package app.signin.ui

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object ProgressEventMapper : io.reactivex.functions.Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any) = it as BaseViewModel.LoadingState
}
