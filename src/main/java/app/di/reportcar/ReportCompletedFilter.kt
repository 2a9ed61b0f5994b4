package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarViewModel
import io.reactivex.functions.Predicate as q_2

object ReportCompletedFilter : q_2<Any> {

    /**
     * Passes only report-completed events through to ReportCompletedMapper.
     */
    override fun test(it: Any): Boolean = it is ReportCarViewModel.ReportCarCompleted

}
