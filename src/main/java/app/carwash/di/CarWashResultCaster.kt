/*
 * Casts any stream item to ReportCarWashViewModel.EmptyViewModelCallbacksA; any other type makes
 * the cast throw.
 */
package app.carwash.di

import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel
import io.reactivex.functions.Function

object CarWashResultCaster : Function<Any, Any> {
    override fun apply(t: Any): Any {
        return t as ReportCarWashViewModel.EmptyViewModelCallbacksA
    }
}
