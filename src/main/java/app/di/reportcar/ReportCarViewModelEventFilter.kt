/*
 * Passes only ReportCarDone events, so ReportCarViewModelEventCaster can cast them without
 * failing.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.feature.report.ReportCarViewModel

object ReportCarViewModelEventFilter : io.reactivex.functions.Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is ReportCarViewModel.ReportCarDone
    }
}
