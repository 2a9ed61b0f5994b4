/*
 * Toggles the return section using returnPickerGroup's visibility. If it is hidden it sends
 * RETURN, otherwise NONE, so opening return leaves rent closed.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import app.ui.extensions.isVisible
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel.TimeSection

class ReturnPickerToggler(
    private val activity: DateTimePickerActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        val visibilityToChange = activity.binding.returnPickerGroup.isVisible.not()
        activity.viewModel.visibleTimeSection.onNext(
            if (visibilityToChange) TimeSection.RETURN else TimeSection.NONE
        )
    }
}
