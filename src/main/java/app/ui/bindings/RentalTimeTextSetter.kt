/*
 * Writes each received string unchanged into the rental time text view.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class RentalTimeTextSetter(
    private val activity: DateTimeSliderActivity
) : (String) -> Unit {

    override fun invoke(text: String) {
        activity.binding.textRentalTime.text = text
    }
}
