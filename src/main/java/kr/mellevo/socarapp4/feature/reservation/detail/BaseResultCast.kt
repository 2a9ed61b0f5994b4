/*
 * Casts an untyped Rx stream item to a loading state for use in a map; any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object BaseResultCast : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(t: Any): BaseViewModel.LoadingState {
        return t as BaseViewModel.LoadingState
    }
}
