/*
 * Toggles one filter when its view is clicked. It logs the click, updates the view model selection
 * for that single id, then flips the view's checked state.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import kr.mellevo.common.view.widget.CheckableTextView
import kr.mellevo.protocol.server.CarProductFilter
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class FilterToggleHandler(
  private val activity: FilterActivity
) : Function1<Pair<CarProductFilter, CheckableTextView>, Unit> {

  override fun invoke(p: Pair<CarProductFilter, CheckableTextView>) {
    val (filter, view) = p
    // The view still shows the old state here, so a checked view means this click deactivates; the
    // event value and the flag passed below are both the inverse of isChecked.
    AnalyticsEvent.Click(elementType = "form_element", objectType = filter.id, objectLabel = "filter", value = if (view.isChecked) "deactivate" else "activate", parentLabel = "car_filter").logAnalytics()
    activity.viewModel.modifySelectedClass(setOf(filter.id), !view.isChecked)
    // Flipped only after the view model call, because that call reads the pre-click state through
    // !view.isChecked.
    view.isChecked = !view.isChecked
  }
}
