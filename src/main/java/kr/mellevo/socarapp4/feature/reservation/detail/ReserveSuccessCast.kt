package kr.mellevo.socarapp4.feature.reservation.detail

import ll.Function

/**
 * Casts an event to ReserveSuccess; throws on any other type.
 */
data object ReserveSuccessCast : Function<Any, ReservationViewModel.ReserveSuccess> {
    override fun apply(t: Any) = t as ReservationViewModel.ReserveSuccess
}
