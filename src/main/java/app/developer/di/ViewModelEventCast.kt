package app.developer.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

private object ViewModelEventCast : ll.o_2<Any, BaseViewModel.LoadingState> {

    override fun apply(it: Any) = it as BaseViewModel.LoadingState
}
