package app.carwash.di

import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashViewModel
import io.reactivex.functions.Function as o_2

/**
 * Casts an item to a car wash event; apply only after IsCarWashResultFilter.
 */
object CarWashResultCaster : o_2<Any, Any> {
    override fun apply(t: Any): Any {
        return t as ReportCarWashViewModel.EmptyViewModelCallbacksA
    }
}
