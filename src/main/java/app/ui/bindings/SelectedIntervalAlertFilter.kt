/*
 * Passes only SelectedIntervalAlert items from an untyped stream, ahead of
 * SelectedIntervalAlertMapper's cast.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel

object SelectedIntervalAlertFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(t: Any) = t is DateTimeSliderViewModel.SelectedIntervalAlert
}
