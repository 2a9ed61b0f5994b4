package kr.mellevo.socarapp4.feature.main

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

internal object BaseViewModelFilter : q_2<Any> {
    /**
     * Passes only loading-state events.
     */
    override fun test(t: Any) = t is BaseViewModel.LoadingState
}
