/*
 * Casts an element to LoadingState; any other type throws ClassCastException, so
 * ProgressSignalFilter has to run first.
 */
package app.carwash

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ProgressSignalMapper : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(t: Any): BaseViewModel.LoadingState = t as BaseViewModel.LoadingState
}
