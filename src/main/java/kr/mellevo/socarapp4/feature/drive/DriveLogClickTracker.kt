/*
 * Logs one analytics click for a main task item on the drive screen, using the task order, the
 * task type and, if present, the drive log's progress, reservation id and UUID.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class DriveLogClickTracker(
    private val driveLog: Optional<DriveStatusViewModel.DriveCommonLog>,
    private val task: DriveStatusViewModel.ItemHolder.MainTask,
    private val expression: TaskMainItemExpression
) : () -> Unit {
    override fun invoke() {
        // With no drive log, these three values are null and the click is still logged.
        val progress = driveLog.map { it.progress }.getOrNull()
        val reservationId = driveLog.map { it.reservationId }.map { it.toString() }.getOrNull()
        val driveUUID = driveLog.map { it.uuid }.getOrNull()
        val taskOrder = task.taskOrder
        AnalyticsEvent.Click(
            buttonName = expression.taskType.toString(),
            contentType = taskOrder,
            topMeta = "main",
            title = "운행화면",
            rcode = progress,
            reservationId = reservationId,
            driveUUID = driveUUID
        ).logAnalytics()
    }
}
