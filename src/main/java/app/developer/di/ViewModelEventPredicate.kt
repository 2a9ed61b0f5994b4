package app.developer.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

private object ViewModelEventPredicate : ll.q_2<Any> {

    override fun test(it: Any) = it is BaseViewModel.LoadingState
}
