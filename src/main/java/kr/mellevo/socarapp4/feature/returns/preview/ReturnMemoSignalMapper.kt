package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Function

/**
 * Casts to a return memo signal; filter with its predicate first.
 */
object ReturnMemoSignalMapper : Function<Any, ReturnPreviewViewModel.ReturnMemoSignal> {
    override fun apply(it: Any) = it as ReturnPreviewViewModel.ReturnMemoSignal
}
