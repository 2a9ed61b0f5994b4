/*
 * An Rx mapper that casts any item to ShowDrivingFeeSignal, so an item of any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Function

object ToDrivingFeeSignal : Function<Any, ReturnPreviewViewModel.ShowDrivingFeeSignal> {
    override fun apply(it: Any): ReturnPreviewViewModel.ShowDrivingFeeSignal = it as ReturnPreviewViewModel.ShowDrivingFeeSignal
}
