/*
 * Casts items to MoveToReportActivity; meant to follow ReportActivitySignalFilter, since other
 * types throw.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

object ReportActivitySignalMapper : Function<Any, DriveStatusViewModel.MoveToReportActivity> {
    override fun apply(t: Any) = t as DriveStatusViewModel.MoveToReportActivity
}
