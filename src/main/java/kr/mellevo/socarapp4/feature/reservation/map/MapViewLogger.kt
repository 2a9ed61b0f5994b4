/*
 * Logs a view analytics event in the "map" category under the given name.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object MapViewLogger : (String) -> Unit {

    override fun invoke(name: String) {
        AnalyticsEvent.View(name = name, category = "map").logAnalytics()
    }
}
