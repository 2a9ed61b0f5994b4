/*
 * Writes each received string unchanged into the rental state message text view.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class RentalStateMessageSetter(
    private val activity: DateTimeSliderActivity
) : (String) -> Unit {

    override fun invoke(text: String) {
        activity.binding.textRentalStateMessage.text = text
    }
}
