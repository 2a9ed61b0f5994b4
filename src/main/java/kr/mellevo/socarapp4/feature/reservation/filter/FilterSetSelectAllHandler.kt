/*
 * Handles the select-all toggle of one recommended product. It logs a click, sets every filter id
 * of that product's set to the new checked state in the view model, and mirrors that state on the
 * select-all checkbox.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class FilterSetSelectAllHandler(
    private val product: FilterViewModel.ItemHolder.RecommendedProduct,
    private val activity: FilterActivity,
    private val holder: FilterActivity.RecommendedProductHolder
) : (Boolean) -> Unit {
    override fun invoke(isChecked: Boolean) {
        AnalyticsEvent.Click(
            x = product.filterSet.title,
            y = "filter_set",
            a = if (isChecked) {
                "activate"
            } else {
                "deactivate"
            },
            why = "car_filter",
            what = "form_element"
        ).logAnalytics()
        val selectedItems = product.filterSet.filters.map { it.id }.toSet()
        // All ids go in one call, so a set of three filters, for example, is added or removed
        // together as a group.
        activity.viewModel.modifySelectedClass(selectedItems, isChecked)
        holder.binding.selectAll.isChecked = isChecked
    }
}
