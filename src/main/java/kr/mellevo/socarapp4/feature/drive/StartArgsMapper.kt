/*
 * Converts a move-to-report event into report screen start arguments, passing its rental id and
 * reporting flag in that order.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.feature.report.ReportCarActivity

internal object StartArgsMapper : (DriveStatusViewModel.MoveToReportActivity) -> ReportCarActivity.StartArgs {
  override fun invoke(it: DriveStatusViewModel.MoveToReportActivity): ReportCarActivity.StartArgs {
    return ReportCarActivity.StartArgs(it.rentalId, it.isReporting)
  }

}
