package kr.mellevo.socarapp4.feature.reservation.detail

import ll.Function

/**
 * Casts an event to EmptySignal; throws on any other type.
 */
data object ReservationStateCast : Function<Any, ReservationViewModel.EmptySignal> {
    override fun apply(t: Any) = t as ReservationViewModel.EmptySignal
}
