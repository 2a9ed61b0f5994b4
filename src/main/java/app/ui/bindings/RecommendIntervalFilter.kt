/*
 * Passes only SetRecommendInterval items from an untyped stream, ahead of
 * RecommendIntervalMapper's cast.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel

object RecommendIntervalFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(t: Any) = t is DateTimeSliderViewModel.SetRecommendInterval
}
