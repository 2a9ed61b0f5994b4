package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only progress state events through.
 */
object BaseViewModelSignalFilter: q_2<Any> {
    override fun test(t: Any): Boolean {
        return (t is BaseViewModel.LoadingState)
    }
}
