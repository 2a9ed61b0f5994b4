/*
 * Casts any item to CarProductFilterViewModel.FilterSignal; any other type throws
 * ClassCastException, so the stream must be filtered first.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function

object FilterSignalCaster : Function<Any, CarProductFilterViewModel.FilterSignal> {
    override fun apply(it: Any): CarProductFilterViewModel.FilterSignal {
        return it as CarProductFilterViewModel.FilterSignal
    }
}
