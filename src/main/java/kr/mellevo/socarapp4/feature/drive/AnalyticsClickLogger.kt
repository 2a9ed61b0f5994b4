/*
 * Logs a click analytics event for a sub task item on the drive screen, taking progress,
 * reservation id and uuid from the optional common log.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal class AnalyticsClickLogger(
  private val commonLog: Optional<DriveStatusViewModel.DriveCommonLog>,
  private val task: DriveStatusViewModel.ItemHolder.SubTask,
  private val expression: TaskSubItemExpression
) : () -> Unit {
  override fun invoke() {
    // Each option field is null when the common log is empty, and the reservation id is sent as a
    // string.
    AnalyticsEvent.Click(
      option1 = commonLog.map { it.progress }.getOrNull(),
      option2 = commonLog.map { it.reservationId }.map { it.toString() }.getOrNull(),
      option3 = commonLog.map { it.uuid }.getOrNull(),
      menu1 = task.taskOrder, // 운행 순서
      menu2 = expression.taskType.toString(),
      category1 = "sub",
      view1 = "운행화면"
    ).logAnalytics()
  }
}
