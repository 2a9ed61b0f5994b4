/*
 * Narrows an untyped stream item to ShowReservationSignal. Any other type throws
 * ClassCastException, which RxJava delivers as a stream error.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function

object ReservationSignalCaster : Function<Any, RentMapViewModel.ShowReservationSignal> {
    override fun apply(values: Any): RentMapViewModel.ShowReservationSignal {
        return values as RentMapViewModel.ShowReservationSignal
    }
}
