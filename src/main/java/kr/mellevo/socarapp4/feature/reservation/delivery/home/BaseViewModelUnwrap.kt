/*
 * Rx function that casts an emitted value to LoadingState; a value of another type throws
 * ClassCastException, which RxJava delivers as an error.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseViewModelUnwrap : Function<Any, BaseViewModel.LoadingState> {

  override fun apply(it: Any): BaseViewModel.LoadingState {
    return it as BaseViewModel.LoadingState
  }
}
