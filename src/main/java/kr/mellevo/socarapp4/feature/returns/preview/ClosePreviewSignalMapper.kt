/*
 * Casts a stream element to ClosePreviewSignal; any other type throws ClassCastException, so
 * ClosePreviewSignalPredicate filters ahead of it.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Function

object ClosePreviewSignalMapper : Function<Any, ReturnPreviewViewModel.ClosePreviewSignal> {
    override fun apply(it: Any) = it as ReturnPreviewViewModel.ClosePreviewSignal
}
