/*
 * Casts an item to NotAvailableIntervalSignal and throws ClassCastException for any other type, so
 * items must first pass NotAvailableSignalFilter.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import io.reactivex.functions.Function

object NotAvailableSignalMapper : Function<Any, ModifyIntervalViewModel.NotAvailableIntervalSignal> {

    override fun apply(signal: Any): ModifyIntervalViewModel.NotAvailableIntervalSignal {
        return (signal as ModifyIntervalViewModel.NotAvailableIntervalSignal)
    }


}
