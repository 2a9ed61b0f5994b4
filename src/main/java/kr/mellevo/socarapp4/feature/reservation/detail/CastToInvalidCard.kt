/*
 * Casts an item to InvalidCard, throwing ClassCastException for other types.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

val CastToInvalidCard: Function<Any, ReservationViewModel.InvalidCard> = Function {
    it as ReservationViewModel.InvalidCard
}
