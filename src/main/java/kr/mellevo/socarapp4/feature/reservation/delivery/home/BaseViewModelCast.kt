/*
 * Rx mapping function that casts any emitted value to LoadingState, throwing ClassCastException
 * for any other type.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseViewModelCast : Function<Any, BaseViewModel.LoadingState> {

  override fun apply(it: Any): BaseViewModel.LoadingState {
    return it as BaseViewModel.LoadingState
  }
}
