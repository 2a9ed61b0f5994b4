/*
 * Passes a stream item only when it is a RecommendRentalTimeSignal.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate

object RecommendRentalTimeFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is RentMapViewModel.RecommendRentalTimeSignal
}
