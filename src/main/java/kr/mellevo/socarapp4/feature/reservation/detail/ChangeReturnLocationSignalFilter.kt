package kr.mellevo.socarapp4.feature.reservation.detail

import ll.q_2

object ChangeReturnLocationSignalFilter : q_2<Any> {
  /**
   * Passes only ChangeReturnLocationSignal values.
   */
  override fun test(it: Any): Boolean {
    return (it is ReservationViewModel.ChangeReturnLocationSignal)
  }
}
