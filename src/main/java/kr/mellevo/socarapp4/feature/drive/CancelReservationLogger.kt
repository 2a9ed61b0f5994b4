/*
 * Logs a click on "예약 취소하기" for the "운행화면" page, using progress, reservation id and uuid from the
 * optional common log.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class CancelReservationLogger(private val commonLog: Optional<DriveStatusViewModel.DriveCommonLog>) : () -> Unit {
    override fun invoke() {
        // When commonLog is empty, all three values are null and the event is still logged. The
        // reservation id is sent as a string.
        val analyticsLog = commonLog.map { it.progress }.getOrNull()
        val cancelReservationButtonLocation = commonLog.map { it.reservationId }.map { it.toString() }.getOrNull()
        val correlationId = commonLog.map { it.uuid }.getOrNull()
        AnalyticsEvent.Click(
            pageViewKey = "운행화면",
            analyticsLog = analyticsLog,
            cancelReservationButtonLocation = cancelReservationButtonLocation,
            correlationId = correlationId,
            clickId = "예약 취소하기"
        ).logAnalytics()
    }
}
