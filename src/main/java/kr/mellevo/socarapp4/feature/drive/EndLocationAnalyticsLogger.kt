/*
 * Logs an update_end_location view event on the drive screen, carrying the reservation ids and an
 * optional end parking zone id.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object EndLocationAnalyticsLogger : (Pair<Optional<String>, String>) -> Unit {

    override fun invoke(pair: Pair<Optional<String>, String>) {
        // First is the parking zone id, whose getOrNull value is logged; second is the reservation
        // ids string.
        val (optional, reservationIds) = pair
        AnalyticsEvent.View(
            view_location = "운행화면",
            view_name = "update_end_location",
            reservation_ids = reservationIds,
            end_parking_zone_id = optional.getOrNull()
        ).logAnalytics()
    }
}
