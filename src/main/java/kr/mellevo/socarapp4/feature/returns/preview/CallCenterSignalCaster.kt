/*
 * Casts a stream value to DismissSignal for an Rx map; any other type throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Function

internal object CallCenterSignalCaster : Function<Any, ReturnPreviewViewModel.DismissSignal> {

    override fun apply(t: Any): ReturnPreviewViewModel.DismissSignal {
        return t as ReturnPreviewViewModel.DismissSignal
    }
}
