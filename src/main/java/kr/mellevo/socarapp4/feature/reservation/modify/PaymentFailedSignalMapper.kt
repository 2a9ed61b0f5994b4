/*
 * Casts an item to PaymentFailedSignal and throws ClassCastException for any other type, so items
 * must first pass PaymentFailedSignalFilter.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import io.reactivex.functions.Function

object PaymentFailedSignalMapper : Function<Any, ModifyIntervalViewModel.PaymentFailedSignal> {

    override fun apply(signal: Any): ModifyIntervalViewModel.PaymentFailedSignal {
        return (signal as ModifyIntervalViewModel.PaymentFailedSignal)
    }


}
