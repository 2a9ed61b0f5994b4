package kr.mellevo.socarapp4.feature.returns.feedback

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only LoadingState items from the signal stream.
 */
object ErrorSignalFilter : q_2<Any> {
    override fun test(p1: Any): Boolean {
        return p1 is BaseViewModel.LoadingState
    }
}
