/*
 * Logs a click on the select_menu control of the checkout_reservation page.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object SelectMenuAnalytics : Function0<Unit> {
    override fun invoke() {
        AnalyticsEvent.Click(button_title = "select_menu", page_name = "checkout_reservation").logAnalytics()
    }
}
