package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Function as o_2

/**
 * Casts to a retry signal; pair it with RetrySignalPredicate or it throws ClassCastException.
 */
object RetrySignalMapper: o_2<Any, ReturnPreviewViewModel.RetrySignal> {
    override fun apply(it: Any) = it as ReturnPreviewViewModel.RetrySignal
}
