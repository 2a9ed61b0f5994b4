/*
 * Casts a stream value to ReturnSuccessSignal for an Rx map; any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Function

internal object ReturnSuccessCaster : Function<Any, ReturnPreviewViewModel.ReturnSuccessSignal> {

    override fun apply(t: Any): ReturnPreviewViewModel.ReturnSuccessSignal {
        return t as ReturnPreviewViewModel.ReturnSuccessSignal
    }
}
