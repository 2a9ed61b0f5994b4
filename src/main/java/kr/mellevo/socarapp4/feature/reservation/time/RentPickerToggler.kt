/*
 * Toggles the rent section. If the rent picker is hidden it sends RENT to visibleTimeSection,
 * otherwise NONE, so the sections stay mutually exclusive.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import app.ui.extensions.isVisible
import kr.mellevo.socarapp4.feature.reservation.time.DateTimePickerViewModel.TimeSection

class RentPickerToggler(
    private val activity: DateTimePickerActivity
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        val visibilityToChange = activity.binding.rentDateTimePicker.isVisible.not()
        activity.viewModel.visibleTimeSection.onNext(
            if (visibilityToChange) TimeSection.RENT else TimeSection.NONE
        )
    }
}
