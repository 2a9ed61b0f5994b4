/*
 * Enables the auto-apply time button when given true and disables it when given false.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class AutoApplyButtonEnabler(
    private val activity: DateTimeSliderActivity
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        activity.binding.buttonAutoApplyTime.isEnabled = enabled
    }
}
