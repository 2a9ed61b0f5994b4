/*
 * Logs an analytics click for the submit section in the delivery start point area, labelled with
 * the confirm button's current text.
 */
package app.rentdetail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.reservation.location.rentDetail.RentDetailActivity

class SubmitClickLogger(
  private val activity: RentDetailActivity
) : () -> Unit {
  override fun invoke() {
    val text = activity.binding.confirm.text.toString()
    AnalyticsEvent.Click(section = "submit", area = "delivery_startpoint", label = text).logAnalytics()
  }
}
