/*
 * Casts each value to ReserveSuccess. Any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

data object ReserveSuccessCast : Function<Any, ReservationViewModel.ReserveSuccess> {
    override fun apply(t: Any) = t as ReservationViewModel.ReserveSuccess
}
