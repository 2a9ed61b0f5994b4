/*
 * Predicate that passes only BaseViewModel.LoadingState values and drops every other signal type.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object BaseSignalFilter : Predicate<Any> {
  override fun test(it: Any): Boolean {
    return (it is BaseViewModel.LoadingState)
  }
}
