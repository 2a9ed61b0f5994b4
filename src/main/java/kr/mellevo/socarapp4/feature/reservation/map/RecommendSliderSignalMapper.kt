package kr.mellevo.socarapp4.feature.reservation.map

/**
 * Unchecked cast: any other input type throws ClassCastException.
 */
internal object RecommendSliderSignalMapper : ll.o_2<Any, RentMapViewModel.RecommendRentalSliderSignal> {
    override fun apply(it: Any): RentMapViewModel.RecommendRentalSliderSignal =
        it as RentMapViewModel.RecommendRentalSliderSignal
}
