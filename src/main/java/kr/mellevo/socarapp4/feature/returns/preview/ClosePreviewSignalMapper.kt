package kr.mellevo.socarapp4.feature.returns.preview

import ll.o_2

/**
 * Casts to a close preview signal; filter with its predicate first.
 */
object ClosePreviewSignalMapper : o_2<Any, ReturnPreviewViewModel.ClosePreviewSignal> {
    override fun apply(it: Any) = it as ReturnPreviewViewModel.ClosePreviewSignal
}
