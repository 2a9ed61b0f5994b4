/*
 * Predicate that passes only ReservationDetailSignal values from a stream typed as Any.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import io.reactivex.functions.Predicate

object ReservationDetailSignalFilter : Predicate<Any> {
    override fun test(it: Any) = it is DeliveryHomeViewModel.ReservationDetailSignal
}
