/*
 * Logs a search_button click event from a start time, an end time and a boolean flag carried in a
 * triple.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object SearchButtonAnalytics : (Triple<Optional<String>, Optional<String>, Boolean>) -> Unit {

    override fun invoke(data: Triple<Optional<String>, Optional<String>, Boolean>) {
        val (startedAt, endedAt, flag) = data
        // Empty optionals become null, and the flag goes into additionalProperties as "true" or
        // "false".
        AnalyticsEvent.Click(
            analyticsAction = "search_button",
            startedAt = startedAt.getOrNull(),
            endedAt = endedAt.getOrNull(),
            additionalProperties = flag.toString(),
        ).logAnalytics()
    }
}
