/*
 * Logs one analytics click for the callcenter button in the driving area on each invocation.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object CallCenterClickLogger : () -> Unit {
    override fun invoke() {
        AnalyticsEvent.Click(
            area = "driving",
            target = "callcenter_btn"
        ).logAnalytics()
    }
}
