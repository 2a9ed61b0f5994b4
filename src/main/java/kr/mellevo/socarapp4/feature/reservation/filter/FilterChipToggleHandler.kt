/*
 * Handles a tap on one filter chip. It logs a click, asks the view model to select or deselect
 * that filter's id, then flips the chip's checked state.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import kr.mellevo.protocol.server.CarProductFilter
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.reservation.ProductFilterChip

class FilterChipToggleHandler(
    private val activity: FilterActivity
) : (Pair<CarProductFilter, ProductFilterChip>) -> Unit {
    override fun invoke(p1: Pair<CarProductFilter, ProductFilterChip>) {
        val (filter, chip) = p1
        // The action comes from the state before the tap, so an unchecked chip logs activate and a
        // checked one logs deactivate.
        AnalyticsEvent.Click(
            x = filter.id,
            y = "filter",
            a = if (chip.isChecked.not()) {
                "activate"
            } else {
                "deactivate"
            },
            why = "car_filter",
            what = "form_element"
        ).logAnalytics()

        activity.viewModel.modifySelectedClass(setOf(filter.id), chip.isChecked.not())
        // The flip comes after the view model call, so both earlier reads of isChecked still see
        // the state from before the tap.
        chip.isChecked = !chip.isChecked
    }
}
