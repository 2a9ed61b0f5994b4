/*
 * Predicate that passes only ScrollToSignal events from an Rx stream.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

object ScrollToSignalFilter : Predicate<Any> {
    override fun test(it: Any) = it is ReservationViewModel.ScrollToSignal
}
