/*
 * Casts a stream value to ReservationDetailSignal; any other type throws ClassCastException, so it
 * belongs after ReservationDetailSignalFilter.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Function

object ReservationDetailSignalCast : Function<Any, DeliveryHomeViewModel.ReservationDetailSignal> {
    override fun apply(it: Any) = it as DeliveryHomeViewModel.ReservationDetailSignal
}
