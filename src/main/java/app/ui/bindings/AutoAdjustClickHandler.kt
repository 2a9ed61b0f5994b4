/*
 * Handles the auto-adjust click by logging it on the view model first, then applying the
 * recommended interval.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class AutoAdjustClickHandler(
    private val activity: DateTimeSliderActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.viewModel.logClickAutoAdjustButton()
        activity.viewModel.setRecommendInterval()
    }
}
