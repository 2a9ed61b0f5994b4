package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only RecommendRentalTimeSignal items so the matching cast below cannot fail.
 */
val IsRecommendRentalTimeSignal: q_2<Any> = q_2 { it is ReservationViewModel.RecommendRentalTimeSignal }
