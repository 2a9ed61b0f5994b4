/*
 * Handles checking or unchecking a whole filter set. It logs the click, then adds or removes all
 * of the set's filter ids from the view model selection in one call, and it mirrors the new state
 * onto the holder's select-all box.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class FilterSetToggleHandler(
  private val carFilter: FilterViewModel.ItemHolder.CarFilter,
  private val activity: FilterActivity,
  private val holder: FilterActivity.CarFilterHolder
) : Function1<Boolean, Unit> {

  override fun invoke(isChecked: Boolean) {
    // The logged value follows the new state: activate when checked, deactivate when unchecked.
    AnalyticsEvent.Click(elementType = "form_element", objectType = carFilter.filterSet.title, objectLabel = "filter_set", value = if (isChecked) "activate" else "deactivate", parentLabel = "car_filter")
      .logAnalytics()
    activity.viewModel.modifySelectedClass(carFilter.filterSet.filters.map { it.id }.toSet(), isChecked)
    holder.binding.selectAll.isChecked = isChecked
  }
}
