/*
 * Logs an analytics click event for the side_bar element in the map component each time it is
 * invoked.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

private object RentMapActivitySideBarClickLogger : (() -> Unit) {

    override fun invoke() {
        AnalyticsEvent.Click(element = "side_bar", component = "map").logAnalytics()
    }
}
