/*
 * Logs a map click analytics event named time_setting each time it is invoked.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object TimeSettingAnalyticsLogger : () -> Unit {

    override fun invoke() {
        logClick()
    }

    private fun logClick() {
        AnalyticsEvent.Click(
            name = "time_setting",
            location = "map",
        ).logAnalytics()
    }
}
