/*
 * Casts an event to ReportCarDone; any other type throws ClassCastException, so
 * ReportCarViewModelEventFilter has to run first.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarViewModel

object ReportCarViewModelEventCaster : io.reactivex.functions.Function<Any, ReportCarViewModel.ReportCarDone> {

    override fun apply(it: Any): ReportCarViewModel.ReportCarDone {
        return it as ReportCarViewModel.ReportCarDone
    }
}
