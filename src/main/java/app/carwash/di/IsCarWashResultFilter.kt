/*
 * Lets a stream item pass only when it is a ReportCarWashViewModel.EmptyViewModelCallbacksA; every
 * other item is dropped.
 */
package app.carwash.di

import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel
import io.reactivex.functions.Predicate

object IsCarWashResultFilter : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t is ReportCarWashViewModel.EmptyViewModelCallbacksA
    }
}
