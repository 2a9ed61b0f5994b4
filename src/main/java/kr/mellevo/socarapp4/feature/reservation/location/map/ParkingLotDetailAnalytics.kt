/*
 * Logs a parking_lot_detail_button click event from a four-value tuple of start time, end time,
 * session id and an on flag.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object ParkingLotDetailAnalytics : (Tuple4<Optional<String>, Optional<String>, Optional<String>, Boolean>) -> Unit {

    override fun invoke(data: Tuple4<Optional<String>, Optional<String>, Optional<String>, Boolean>) {
        val (startedAt, endedAt, sessionId, isOn) = data
        // Absent optionals are passed as null. The boolean is sent as the string "true" or "false"
        // in additionalProperties, not as a status.
        AnalyticsEvent.Click(
            analyticsAction = "parking_lot_detail_button",
            startedAt = startedAt.getOrNull(),
            endedAt = endedAt.getOrNull(),
            sessionId = sessionId.getOrNull(),
            additionalProperties = isOn.toString(),
        ).logAnalytics()
    }
}
