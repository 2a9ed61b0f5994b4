/*
 * Rx predicate that passes only RentDetailSignal instances and rejects null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

object RentDetailSignalFilter : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return t is ReservationViewModel.RentDetailSignal
    }
}
