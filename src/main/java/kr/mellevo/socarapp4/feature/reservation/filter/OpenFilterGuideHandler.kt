/*
 * Logs a guide click for the filter set, then opens a web view on the set's description URL,
 * passing an empty string when the URL is absent.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class OpenFilterGuideHandler(
  private val carFilter: FilterViewModel.ItemHolder.CarFilter,
  private val activity: FilterActivity
) : Function1<Unit, Unit> {

  override fun invoke(unit: Unit) {
    AnalyticsEvent.Click(objectType = carFilter.filterSet.title, objectLabel = "car_product_filter_guide", parentLabel = "car_filter").logAnalytics()
    activity.activity.startActivity(WebViewActivity.StartArgs(carFilter.filterSet.descriptionUrl?.value.orEmpty()))
  }
}
