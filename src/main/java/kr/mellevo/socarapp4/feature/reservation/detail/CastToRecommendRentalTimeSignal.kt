package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function as o_2

/**
 * Throws unless the item is a RecommendRentalTimeSignal; filter first.
 */
private val CastToRecommendRentalTimeSignal: o_2<Any, Any> = o_2 {
    it as ReservationViewModel.RecommendRentalTimeSignal
}
