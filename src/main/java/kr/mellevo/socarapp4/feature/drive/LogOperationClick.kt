/*
 * Sends a click analytics event for the drive screen under a fixed page hierarchy. Progress,
 * reservation id and uuid come from an optional drive log, and the operation comes from an
 * optional string. Any absent piece is sent as null instead of skipping the event.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.drive.DriveStatusViewModel.DriveCommonLog

class LogOperationClick(
    private val log: Optional<DriveCommonLog>,
    private val option: Optional<String>,
    private val name: String
) : () -> Unit {

    override fun invoke() {
        val progress = log.map(ProgressOf).getOrNull()
        // The numeric id is sent as text, so 42 becomes "42".
        val reservationId = log.map(ReservationIdOf).map(IntToString).getOrNull()
        val uuid = log.map(UuidOf).getOrNull()
        val operation = option.getOrNull()
        AnalyticsEvent.Click(
            operation = operation,
            pageName = name,
            reservationId = reservationId,
            progressCode = progress,
            pageHierarchy = "운행화면",
            uuid = uuid
        ).logAnalytics()
    }

}
