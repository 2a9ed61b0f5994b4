/*
 * Casts an untyped stream item to ZoneDetailSignal, throwing ClassCastException for any other
 * type.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

object ZoneDetailSignalCast : Function<Any, ReservationViewModel.ZoneDetailSignal> {
    override fun apply(it: Any) = it as ReservationViewModel.ZoneDetailSignal
}
