/*
 * Logs a click analytics event for the vroom_search_home screen. It carries the search type given
 * at construction and the page type, which is null when the optional is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.location

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal class VroomSearchClickLogger(
  private val searchType: String
) : (Optional<String?>) -> Unit {
  override fun invoke(pageType: Optional<String?>) {
    val screenName = "vroom_search_home"
    val pageTypeInString = pageType.getOrNull()
    AnalyticsEvent.Click(
      null,
      searchType = searchType,
      screen = screenName,
      pageType = pageTypeInString,
    ).logAnalytics()
  }
}
