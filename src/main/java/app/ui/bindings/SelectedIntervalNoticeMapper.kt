package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel

/**
 * Throws ClassCastException unless SelectedIntervalNoticeFilter ran first.
 */
object SelectedIntervalNoticeMapper : ll.o_2<Any, DateTimeSliderViewModel.SelectedIntervalNotice> {
    override fun apply(t: Any) = t as DateTimeSliderViewModel.SelectedIntervalNotice
}
