/*
 * Predicate that passes only ChangeReturnLocationSignal values from a stream of mixed signals.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

object ChangeReturnLocationSignalFilter : Predicate<Any> {
  override fun test(it: Any): Boolean {
    return (it is ReservationViewModel.ChangeReturnLocationSignal)
  }
}
