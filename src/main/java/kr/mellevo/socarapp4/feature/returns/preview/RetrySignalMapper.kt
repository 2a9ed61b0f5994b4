/*
 * Casts a stream element to RetrySignal; an element of any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Function

object RetrySignalMapper: Function<Any, ReturnPreviewViewModel.RetrySignal> {
    override fun apply(it: Any) = it as ReturnPreviewViewModel.RetrySignal
}
