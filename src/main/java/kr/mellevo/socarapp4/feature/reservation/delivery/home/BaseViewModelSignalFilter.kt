/*
 * Rx predicate that accepts an emitted value only when it is a LoadingState and filters out every
 * other type.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseViewModelSignalFilter : Predicate<Any> {
  override fun test(it: Any): Boolean {
    return it is BaseViewModel.LoadingState
  }
}
