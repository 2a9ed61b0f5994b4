/*
 * Casts each item to SetRecommendInterval; any other type throws ClassCastException unless
 * RecommendIntervalFilter ran first.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel

object RecommendIntervalMapper : io.reactivex.functions.Function<Any, DateTimeSliderViewModel.SetRecommendInterval> {
    override fun apply(t: Any) = t as DateTimeSliderViewModel.SetRecommendInterval
}
