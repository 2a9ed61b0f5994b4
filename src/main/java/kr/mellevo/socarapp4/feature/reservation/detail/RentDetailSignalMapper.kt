package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function as o_2

/**
 * Casts without checking; throws ClassCastException for any other signal type.
 */
object RentDetailSignalMapper : o_2<Any, ReservationViewModel.RentDetailSignal> {
  override fun apply(it: Any): ReservationViewModel.RentDetailSignal {
    return it as ReservationViewModel.RentDetailSignal
  }
}
