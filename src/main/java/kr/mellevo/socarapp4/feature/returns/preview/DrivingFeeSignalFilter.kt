/*
 * Rx predicate that is true only when the value is a ShowDrivingFeeSignal.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import io.reactivex.functions.Predicate

internal object DrivingFeeSignalFilter : Predicate<Any> {

    override fun test(t: Any): Boolean {
        return t is ReturnPreviewViewModel.ShowDrivingFeeSignal
    }
}
