/*
 * Narrows an untyped RxJava stream item to ConfirmReturnFeeSignal with a plain cast.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Function

object ConfirmReturnFeeSignalCaster: Function<Any, ReturnFeeViewModel.ConfirmReturnFeeSignal> {
    override fun apply(it: Any): ReturnFeeViewModel.ConfirmReturnFeeSignal {
        // An item of any other type throws ClassCastException.
        return it as ReturnFeeViewModel.ConfirmReturnFeeSignal
    }
}
