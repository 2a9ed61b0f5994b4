/*
 * Writes each received string unchanged into the car price text view of the slider activity.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class CarPriceTextSetter(
    private val activity: DateTimeSliderActivity
) : (String) -> Unit {

    override fun invoke(text: String) {
        activity.binding.textCarPrice.text = text
    }
}
