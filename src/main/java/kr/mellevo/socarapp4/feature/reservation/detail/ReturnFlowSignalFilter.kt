/*
 * Rx predicate that passes only empty signals and drops every other item type.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

object ReturnFlowSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is ReservationViewModel.EmptySignal
    }
}
