/*
 * Logs a view of the time_setting screen with the zone option string, which is null when the
 * Optional is empty.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object LogOptionalViewEvent : (Optional<String>) -> Unit by {
    AnalyticsEvent.View(
        screen = "time_setting",
        zoneOption = it.getOrNull()
    ).logAnalytics()
}
