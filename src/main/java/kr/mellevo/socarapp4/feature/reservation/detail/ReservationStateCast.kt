/*
 * Casts each value to EmptySignal. Any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

data object ReservationStateCast : Function<Any, ReservationViewModel.EmptySignal> {
    override fun apply(t: Any) = t as ReservationViewModel.EmptySignal
}
