/*
 * Casts an item to LoadingState; any other type throws ClassCastException, so items must first
 * pass BaseViewModelSignalFilter.
 */
package app.inject.licenseguide

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseViewModelSignalMapper : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any) = it as BaseViewModel.LoadingState
}
