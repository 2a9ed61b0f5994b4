package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function as o_2

/**
 * Throws ClassCastException unless the item is an InvalidCard; filter first.
 */
val CastToInvalidCard: o_2<Any, ReservationViewModel.InvalidCard> = o_2 {
    it as ReservationViewModel.InvalidCard
}
