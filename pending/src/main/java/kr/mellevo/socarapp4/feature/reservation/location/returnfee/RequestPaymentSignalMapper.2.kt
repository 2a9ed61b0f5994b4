/*
 * Casts each stream item to RequestPaymentSignal; any other type throws ClassCastException, so
 * items must already be filtered by type.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.rxjava3.functions.Function

object RequestPaymentSignalMapper : Function<Any, ReturnFeeViewModel.RequestPaymentSignal> {
    override fun apply(it: Any): ReturnFeeViewModel.RequestPaymentSignal {
        return (it as ReturnFeeViewModel.RequestPaymentSignal)
    }
}
