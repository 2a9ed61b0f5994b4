/*
 * Casts each value to DeliveryMemoRequiredSignal. Any other type throws ClassCastException, which
 * RxJava reports as an error.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

data object ViewModelEventCast : Function<Any, ReservationViewModel.DeliveryMemoRequiredSignal> {
    override fun apply(t: Any) = t as ReservationViewModel.DeliveryMemoRequiredSignal
}
