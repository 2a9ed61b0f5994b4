package kr.mellevo.socarapp4.feature.reservation.detail

import ll.Function

/**
 * Casts an event to DeliveryMemoRequiredSignal; throws on any other type.
 */
data object ViewModelEventCast : Function<Any, ReservationViewModel.DeliveryMemoRequiredSignal> {
    override fun apply(t: Any) = t as ReservationViewModel.DeliveryMemoRequiredSignal
}
