/*
 * Casts each value to LoadingState for an Rx map; a value of any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object BaseViewModelCastMapper : io.reactivex.functions.Function<Any, BaseViewModel.LoadingState> {

    override fun apply(it: Any): BaseViewModel.LoadingState {
        return it as BaseViewModel.LoadingState
    }
}
