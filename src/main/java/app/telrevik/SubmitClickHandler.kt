/*
 * On each submit click, logs the click in the view model before asking it to check and confirm the
 * interval.
 */
package app.telrevik

import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerActivity

internal class SubmitClickHandler(private val activity: DateTimePickerActivity) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.viewModel.logSubmitClick()
        activity.viewModel.checkAndConfirmInterval()
    }
}
