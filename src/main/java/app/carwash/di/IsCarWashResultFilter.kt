package app.carwash.di

import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Passes only car wash events through a stream of mixed types.
 */
object IsCarWashResultFilter : q_2<Any> {
    override fun test(t: Any): Boolean {
        return t is ReportCarWashViewModel.EmptyViewModelCallbacksA
    }
}
