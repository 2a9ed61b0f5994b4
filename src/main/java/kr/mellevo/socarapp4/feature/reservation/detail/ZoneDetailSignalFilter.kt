/*
 * Rx predicate that passes only signals that are instances of
 * ReservationViewModel.ZoneDetailSignal.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

object ZoneDetailSignalFilter : Predicate<Any> {
    override fun test(signal: Any): Boolean = signal is ReservationViewModel.ZoneDetailSignal
}
