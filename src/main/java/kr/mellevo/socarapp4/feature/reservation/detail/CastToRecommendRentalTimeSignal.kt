package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function as o_2

/**
 * Throws unless the item is a RecommendRentalTimeSignal; filter first.
 */
val CastToRecommendRentalTimeSignal: o_2<Any, ReservationViewModel.RecommendRentalTimeSignal> = o_2 {
    it as ReservationViewModel.RecommendRentalTimeSignal
}
