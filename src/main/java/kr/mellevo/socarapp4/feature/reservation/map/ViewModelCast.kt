/*
 * Casts each item to LoadingState. Any other type throws ClassCastException, so this belongs after
 * a LoadingState type filter.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ViewModelCast : Function<Any, BaseViewModel.LoadingState> {
    override fun apply(it: Any) = it as BaseViewModel.LoadingState
}
