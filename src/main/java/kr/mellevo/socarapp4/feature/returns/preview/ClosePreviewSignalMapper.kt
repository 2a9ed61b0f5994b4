package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Function as o_2

/**
 * Casts to a close preview signal; filter with its predicate first.
 */
object ClosePreviewSignalMapper : o_2<Any, ReturnPreviewViewModel.ClosePreviewSignal> {
    override fun apply(it: Any) = it as ReturnPreviewViewModel.ClosePreviewSignal
}
