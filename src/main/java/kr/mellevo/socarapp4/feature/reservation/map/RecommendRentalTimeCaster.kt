/*
 * Casts each emitted value to RecommendRentalTimeSignal. A value of any other type raises
 * ClassCastException, so the stream should be filtered by type first.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function

object RecommendRentalTimeCaster : Function<Any, RentMapViewModel.RecommendRentalTimeSignal> {
    override fun apply(t: Any): RentMapViewModel.RecommendRentalTimeSignal =
        t as RentMapViewModel.RecommendRentalTimeSignal
}
