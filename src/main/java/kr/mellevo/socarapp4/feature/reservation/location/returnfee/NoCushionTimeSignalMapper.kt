/*
 * Casts a stream item to NoCushionTimeSignal; any other type throws ClassCastException, so items
 * must first pass a check such as NoCushionTimeSignalFilter.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Function

object NoCushionTimeSignalMapper : Function<Any, ReturnFeeViewModel.NoCushionTimeSignal> {
    override fun apply(it: Any): ReturnFeeViewModel.NoCushionTimeSignal {
        return (it as ReturnFeeViewModel.NoCushionTimeSignal)
    }
}
