/*
 * Casts an untyped stream item to ScrollToSignal; an item of any other type throws
 * ClassCastException inside the stream.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

object ScrollToSignalCast : Function<Any, ReservationViewModel.ScrollToSignal> {
    override fun apply(it: Any): ReservationViewModel.ScrollToSignal {
        return it as ReservationViewModel.ScrollToSignal
    }
}
