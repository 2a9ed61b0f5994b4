package app.carwash.di

import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel

/**
 * Passes only EmptyViewModelCallbacksB events, which makes the later cast safe.
 */
object ReportCarWashEventFilter : ll.q_2<Any> {

    override fun test(it: Any): Boolean = it is ReportCarWashViewModel.EmptyViewModelCallbacksB
}
