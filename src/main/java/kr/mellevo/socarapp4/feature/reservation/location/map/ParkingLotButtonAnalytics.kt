/*
 * Logs a parking_lot_button click event built from a start time, an end time and a flag, with the
 * status fixed when the object is constructed.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class ParkingLotButtonAnalytics(
    private val isOn: Boolean
) : (Triple<Optional<String>, Optional<String>, Boolean>) -> Unit {
    override fun invoke(data: Triple<Optional<String>, Optional<String>, Boolean>) {
        val (startedAt, endedAt, flag) = data
        // Empty optionals become null fields, and isOn gives a status of "on" or "off". The
        // triple's flag goes into additionalProperties as text, such as "true".
        AnalyticsEvent.Click(
            analyticsAction = "parking_lot_button",
            startedAt = startedAt.getOrNull(),
            endedAt = endedAt.getOrNull(),
            status = if (isOn) "on" else "off",
            additionalProperties = flag.toString(),
        ).logAnalytics()
    }
}
