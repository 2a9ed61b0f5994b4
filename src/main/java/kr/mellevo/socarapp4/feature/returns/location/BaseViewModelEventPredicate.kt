package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * Passes only LoadingState events.
 */
object BaseViewModelEventPredicate : ll.q_2<Any> {
    override fun test(p1: Any) = p1 is BaseViewModel.LoadingState
}
