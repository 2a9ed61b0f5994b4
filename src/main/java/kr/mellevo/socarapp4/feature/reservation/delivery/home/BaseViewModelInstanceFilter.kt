/*
 * Rx predicate that passes only LoadingState values, so a cast applied after it on the same stream
 * cannot fail.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseViewModelInstanceFilter : Predicate<Any> {
  override fun test(it: Any): Boolean {
    return it is BaseViewModel.LoadingState
  }
}
