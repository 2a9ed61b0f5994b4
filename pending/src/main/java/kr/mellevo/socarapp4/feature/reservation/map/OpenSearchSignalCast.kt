/*
 * Casts an Rx stream item to OpenSearchSignal; an item of any other type throws
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function

object OpenSearchSignalCast : Function<Any, ReturnMapViewModel.OpenSearchSignal> {
    override fun apply(it: Any): ReturnMapViewModel.OpenSearchSignal = it as ReturnMapViewModel.OpenSearchSignal
}
