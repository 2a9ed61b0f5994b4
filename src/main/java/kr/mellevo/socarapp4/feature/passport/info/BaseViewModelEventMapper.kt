/*
 * Casts a generic view-model event to LoadingState, so a value of any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseViewModelEventMapper : io.reactivex.functions.Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any): BaseViewModel.LoadingState {
        return it as BaseViewModel.LoadingState
    }
}
