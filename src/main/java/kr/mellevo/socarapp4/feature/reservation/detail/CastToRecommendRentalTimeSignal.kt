/*
 * Casts an item to RecommendRentalTimeSignal; any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

val CastToRecommendRentalTimeSignal: Function<Any, ReservationViewModel.RecommendRentalTimeSignal> = Function {
    it as ReservationViewModel.RecommendRentalTimeSignal
}
