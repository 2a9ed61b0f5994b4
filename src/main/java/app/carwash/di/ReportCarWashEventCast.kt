/*
 * RxJava mapper that casts each item to EmptyViewModelCallbacksB; any other type throws
 * ClassCastException, while ReportCarWashEventFilter admits only that type.
 */
package app.carwash.di

import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel

object ReportCarWashEventCast :
        io.reactivex.functions.Function<Any, ReportCarWashViewModel.EmptyViewModelCallbacksB> {

    override fun apply(it: Any): ReportCarWashViewModel.EmptyViewModelCallbacksB =
        it as ReportCarWashViewModel.EmptyViewModelCallbacksB
}
