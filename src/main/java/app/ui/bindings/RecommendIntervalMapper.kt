package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel

/**
 * Throws ClassCastException unless RecommendIntervalFilter ran first.
 */
object RecommendIntervalMapper : ll.o_2<Any, DateTimeSliderViewModel.SetRecommendInterval> {
    override fun apply(t: Any) = t as DateTimeSliderViewModel.SetRecommendInterval
}
