/*
 * Casts an item to ReturnToCarListSignal; any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

val CastToReturnToCarListSignal: Function<Any, ReservationViewModel.ReturnToCarListSignal> = Function {
    it as ReservationViewModel.ReturnToCarListSignal
}
