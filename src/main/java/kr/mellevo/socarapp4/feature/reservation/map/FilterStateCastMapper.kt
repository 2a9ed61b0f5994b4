/*
 * Casts each item to CarProductFilterViewModel.ResetSignal and returns it unchanged; any other
 * type fails with a ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function

internal object FilterStateCastMapper : Function<Any, Any> {
    override fun apply(it: Any): Any {
        return it as CarProductFilterViewModel.ResetSignal
    }
}
