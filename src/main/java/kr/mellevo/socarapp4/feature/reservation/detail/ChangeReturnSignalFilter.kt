/*
 * Rx predicate that passes only ReservationViewModel.ChangeReturnSignal instances and drops every
 * other value.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

internal object ChangeReturnSignalFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is ReservationViewModel.ChangeReturnSignal
    }
}
