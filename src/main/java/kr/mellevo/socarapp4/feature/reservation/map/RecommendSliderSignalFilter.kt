/*
 * RxJava predicate passing only items that are RecommendRentalSliderSignal instances.
 */
package kr.mellevo.socarapp4.feature.reservation.map

object RecommendSliderSignalFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is RentMapViewModel.RecommendRentalSliderSignal
    }
}
