/*
 * Rx predicate that passes only ReservationViewModel.CartCompleteSignal instances and drops every
 * other value.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

internal object CartCompleteSignalFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is ReservationViewModel.CartCompleteSignal
    }
}
