/*
 * RxJava predicate that passes only EmptyViewModelCallbacksB items and drops every other type.
 */
package app.carwash.di

import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel

object ReportCarWashEventFilter : io.reactivex.functions.Predicate<Any> {

    override fun test(it: Any): Boolean = it is ReportCarWashViewModel.EmptyViewModelCallbacksB
}
