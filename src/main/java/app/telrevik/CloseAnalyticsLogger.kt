/*
 * Logs a click analytics event with the values close and time_setting, all other fields left null,
 * on each call.
 */
package app.telrevik

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object CloseAnalyticsLogger : () -> Unit {

    override fun invoke() {
        AnalyticsEvent.Click(
            null, null, null, null, null, null, "close", null, null, null,
            null, null, null, null, null, null, "time_setting"
        ).logAnalytics()
    }
}
