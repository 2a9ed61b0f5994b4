/*
 * Logs an analytics click for the car filter reset action and changes no filter state.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object ResetClickTracker : Function0<Unit> {
  override fun invoke() {
    AnalyticsEvent.Click(elementType = "form_element", objectLabel = "reset", parentLabel = "car_filter").logAnalytics()
  }
}
