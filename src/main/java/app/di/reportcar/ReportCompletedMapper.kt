/*
 * Casts a stream item to ReportCarCompleted. Any other type throws ClassCastException, so
 * ReportCompletedFilter must run first.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarViewModel
import io.reactivex.functions.Function

object ReportCompletedMapper : Function<Any, ReportCarViewModel.ReportCarCompleted> {

    override fun apply(output: Any): ReportCarViewModel.ReportCarCompleted = output as ReportCarViewModel.ReportCarCompleted

}
