/*
 * Lets through only MoveToReportActivity items from a mixed signal stream.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

object ReportActivitySignalFilter : Predicate<Any> {
    override fun test(t: Any) = t is DriveStatusViewModel.MoveToReportActivity
}
