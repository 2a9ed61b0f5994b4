/*
 * Keeps only ReportCarCompleted events, so ReportCompletedMapper's cast after it cannot fail.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarViewModel
import io.reactivex.functions.Predicate

object ReportCompletedFilter : Predicate<Any> {

    override fun test(it: Any): Boolean = it is ReportCarViewModel.ReportCarCompleted

}
