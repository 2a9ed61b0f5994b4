/*
 * Supplies the activity's dashText, which IntervalDurationText uses as its fallback label.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

object SliderLabelSupplier : () -> String {
    override fun invoke(): String {
        return DateTimeSliderActivity.dashText
    }
}
