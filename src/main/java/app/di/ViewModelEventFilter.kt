package app.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ViewModelEventFilter : ll.q_2<Any> {
    override fun test(t: Any): Boolean {
        // Lets only loading state events through.
        return t is BaseViewModel.LoadingState
    }
}
