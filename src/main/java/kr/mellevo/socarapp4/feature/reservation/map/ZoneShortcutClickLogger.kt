/*
 * Logs an analytics click on the zone shortcut button of the map screen for the given zone ID.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object ZoneShortcutClickLogger : Function1<String, Unit> {
    override fun invoke(zoneId: String) = AnalyticsEvent.Click(
        element = "zone_shortcut_button",
        screenName = "map",
        zoneId = zoneId
    ).logAnalytics()
}
