package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate as q_2

object ChangeReturnLocationSignalFilter : q_2<Any> {
  /**
   * Passes only ChangeReturnLocationSignal values.
   */
  override fun test(it: Any): Boolean {
    return (it is ReservationViewModel.ChangeReturnLocationSignal)
  }
}
