/*
 * Casts each item to SelectedIntervalNotice; any other type throws ClassCastException unless
 * SelectedIntervalNoticeFilter ran first.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel

object SelectedIntervalNoticeMapper : io.reactivex.functions.Function<Any, DateTimeSliderViewModel.SelectedIntervalNotice> {
    override fun apply(t: Any) = t as DateTimeSliderViewModel.SelectedIntervalNotice
}
