package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object BaseViewModelCastMapper : ll.o_2<Any, BaseViewModel.LoadingState> {

    override fun apply(it: Any): BaseViewModel.LoadingState {
        // Throws ClassCastException for any other type; meant to follow a type filter.
        return it as BaseViewModel.LoadingState
    }
}
