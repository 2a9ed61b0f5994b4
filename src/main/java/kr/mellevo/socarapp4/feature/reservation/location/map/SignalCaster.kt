/*
 * Casts each value to EmptySignal; any other type throws ClassCastException, so non-EmptySignal
 * values must be filtered out first.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object SignalCaster : Function<Any, Any> {
    override fun apply(it: Any): Any = it as BaseViewModel.EmptySignal
}
