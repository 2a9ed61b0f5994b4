/*
 * Casts each item to LoadingState; any other type throws ClassCastException unless
 * ProgressSignalFilter ran first.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ProgressSignalMapper : io.reactivex.functions.Function<Any, BaseViewModel.LoadingState> {
    override fun apply(t: Any) = t as BaseViewModel.LoadingState
}
