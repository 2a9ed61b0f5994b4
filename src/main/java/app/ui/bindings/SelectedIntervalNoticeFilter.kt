/*
 * Passes only SelectedIntervalNotice items from an untyped stream, ahead of
 * SelectedIntervalNoticeMapper's cast.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderViewModel

object SelectedIntervalNoticeFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(t: Any) = t is DateTimeSliderViewModel.SelectedIntervalNotice
}
