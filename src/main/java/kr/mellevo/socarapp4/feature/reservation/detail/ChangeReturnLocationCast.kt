/*
 * Narrows an untyped Rx stream item to a return-location change signal in a map; items of other
 * types throw ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

object ChangeReturnLocationCast : Function<Any, ReservationViewModel.ChangeReturnLocationSignal> {
    override fun apply(t: Any): ReservationViewModel.ChangeReturnLocationSignal {
        return t as ReservationViewModel.ChangeReturnLocationSignal
    }
}
