/*
 * On each confirm event, first logs the submit click on the activity's view model, then asks it to
 * confirm the interval change.
 */
package app.ui.bindings

import kr.mellevo.socarapp4.feature.reservation.time.slider.DateTimeSliderActivity

class ConfirmChangeConsumer(private val activity: DateTimeSliderActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        activity.run {
            viewModel.logSubmitClick()
            viewModel.confirmChangeInterval()
        }
    }
}
