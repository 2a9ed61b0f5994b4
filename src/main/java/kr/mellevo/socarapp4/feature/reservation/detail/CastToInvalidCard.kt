package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function as o_2

/**
 * Throws ClassCastException unless the item is an InvalidCard; filter first.
 */
private val CastToInvalidCard: o_2<Any, Any> = o_2 {
    it as ReservationViewModel.InvalidCard
}
