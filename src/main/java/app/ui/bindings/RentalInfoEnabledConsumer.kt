/*
 * Enables or disables the rental info container and the apply button from one flag, so both share
 * the same state after each call.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class RentalInfoEnabledConsumer(private val activity: DateTimeSliderActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.binding.run {
            containerRentalInfo.isEnabled = it
            buttonApply.isEnabled = it
        }
    }
}
