/*
 * Logs a view event for the end address confirmation screen. Its input is a triple of optional
 * label, optional zone tag and a flag for ending at home.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

private object EndAddressAnalytics : (Triple<Optional<String>, Optional<String>, Boolean>) -> Unit {
    override operator fun invoke(u: Triple<Optional<String>, Optional<String>, Boolean>) {
        val (label, zoneTag,endHome) = u
        // Absent optionals are sent as null. The label goes to contentReference, while the label
        // field gets the flag as the text true or false.
        AnalyticsEvent.View(
            screenName = "end_address_confirm",
            eventValue = zoneTag.getOrNull(),
            contentReference = label.getOrNull(),
            label = endHome.toString()
        ).logAnalytics()
    }
}
