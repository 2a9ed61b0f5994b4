/*
 * Casts an untyped event to BaseViewModel.LoadingState; any other runtime type throws
 * ClassCastException, so filter events first.
 */
package kr.mellevo.socarapp4.feature.returns.location

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ViewModelEventMapper : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any): BaseViewModel.LoadingState = it as BaseViewModel.LoadingState
}
