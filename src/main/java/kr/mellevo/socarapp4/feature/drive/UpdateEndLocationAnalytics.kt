/*
 * Logs a click analytics event for update_end_location, with the previous screen name as location
 * and the optional result as value, or null when empty.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object UpdateEndLocationAnalytics : (Pair<Optional<String>, String>) -> Unit {
    override fun invoke(pair: Pair<Optional<String>, String>) {
        val (result, prevScreenName) = pair
        AnalyticsEvent.Click(
            buttonName = "update_end_location",
            location = prevScreenName,
            screenName = "운행화면",
            value = result.getOrNull(),
        ).logAnalytics()
    }
}
