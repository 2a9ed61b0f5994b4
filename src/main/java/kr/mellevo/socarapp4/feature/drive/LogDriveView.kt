/*
 * Each call logs one analytics View event for the drive screen. It sends progress, the reservation
 * id as a string, and the device uuid taken from the given DriveCommonLog.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class LogDriveView(
    private val log: DriveStatusViewModel.DriveCommonLog
) : () -> Unit {

    override fun invoke() {
        AnalyticsEvent.View(
            point1 = "운행화면",
            commonString2 = log.progress,
            point7 = log.reservationId.toString(),
            deviceUuid = log.uuid
        ).logAnalytics()
    }
}
