/*
 * Singleton function object that, when invoked, logs a Click analytics event for the bike_info
 * unlock button.
 */
package bike.detail.ui

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object BikeUnlockClickLogger : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        AnalyticsEvent.Click(logCategory = "bike_info",
            logName = "bike_unlock_button"
        ).logAnalytics()
    }
}
