/*
 * Logs a click analytics event for the "view reservation details" button on the drive screen, with
 * progress, reservation id as text and target UUID from the optional drive log.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class DriveDetailClickLogger(
    private val commonLog: Optional<DriveStatusViewModel.DriveCommonLog>
) : () -> Unit {

    override fun invoke() {
        // When the log is empty, each field is filled from getOrNull, and the event is still
        // logged.
        AnalyticsEvent.Click(
            click_name = "예약 내용 자세히 보기",
            view_location = "운행화면",
            reservation_progress = commonLog.map(ProgressSelector).getOrNull(),
            reservation_id = commonLog.map(ReservationIdSelector).map(IntToStringMapper).getOrNull(),
            target_uuid = commonLog.map(UuidSelector).getOrNull()
        ).logAnalytics()
    }
}
