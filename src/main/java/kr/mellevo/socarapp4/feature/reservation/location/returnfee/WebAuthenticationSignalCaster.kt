/*
 * Narrows an untyped RxJava stream item to WebAuthenticationSignal with a plain cast.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Function

object WebAuthenticationSignalCaster: Function<Any, ReturnFeeViewModel.WebAuthenticationSignal> {
    override fun apply(it: Any): ReturnFeeViewModel.WebAuthenticationSignal {
        // An item of any other type throws ClassCastException, so filter the stream first.
        return it as ReturnFeeViewModel.WebAuthenticationSignal
    }
}
