/*
 * Rx predicate that passes only delivery-memo-required signals and drops every other item.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

object ChangeSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is ReservationViewModel.DeliveryMemoRequiredSignal
    }
}
