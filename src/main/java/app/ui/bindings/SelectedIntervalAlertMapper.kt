/*
 * Casts each item to SelectedIntervalAlert; any other type throws ClassCastException unless
 * SelectedIntervalAlertFilter ran first.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel

object SelectedIntervalAlertMapper : io.reactivex.functions.Function<Any, DateTimeSliderViewModel.SelectedIntervalAlert> {
    override fun apply(t: Any) = t as DateTimeSliderViewModel.SelectedIntervalAlert
}
