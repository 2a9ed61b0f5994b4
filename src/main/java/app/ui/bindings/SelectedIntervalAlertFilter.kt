package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel

/**
 * Pairs with SelectedIntervalAlertMapper, which casts only what this admits.
 */
object SelectedIntervalAlertFilter : ll.q_2<Any> {
    override fun test(t: Any) = t is DateTimeSliderViewModel.SelectedIntervalAlert
}
