/*
 * Casts a signal to RentDetailSignal. A value of any other type throws ClassCastException, so type
 * filtering must come before it.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

object RentDetailSignalMapper : Function<Any, ReservationViewModel.RentDetailSignal> {
  override fun apply(it: Any): ReservationViewModel.RentDetailSignal {
    return it as ReservationViewModel.RentDetailSignal
  }
}
