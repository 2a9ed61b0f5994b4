/*
 * Casts each item to RecommendRentalSliderSignal; an item of any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.map

internal object RecommendSliderSignalMapper : io.reactivex.functions.Function<Any, RentMapViewModel.RecommendRentalSliderSignal> {
    override fun apply(it: Any): RentMapViewModel.RecommendRentalSliderSignal =
        it as RentMapViewModel.RecommendRentalSliderSignal
}
