/*
 * Tests whether an item is a RecommendRentalTimeSignal, as an Rx Predicate.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

val IsRecommendRentalTimeSignal: Predicate<Any> = Predicate { it is ReservationViewModel.RecommendRentalTimeSignal }
