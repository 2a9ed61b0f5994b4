package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Function as o_2

/**
 * Casts to a return memo signal; filter with its predicate first.
 */
object ReturnMemoSignalMapper : o_2<Any, ReturnPreviewViewModel.ReturnMemoSignal> {
    override fun apply(it: Any) = it as ReturnPreviewViewModel.ReturnMemoSignal
}
