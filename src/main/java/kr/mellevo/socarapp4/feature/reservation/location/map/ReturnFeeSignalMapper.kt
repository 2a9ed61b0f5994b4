/*
 * Casts any value to ReturnFeeSignal for an RxJava map step; a value of another type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.functions.Function

object ReturnFeeSignalMapper : Function<Any, LocationMapViewModel.ReturnFeeSignal> {
    override fun apply(obj: Any): LocationMapViewModel.ReturnFeeSignal {
        return obj as LocationMapViewModel.ReturnFeeSignal
    }
}
