/*
 * Rx predicate that passes only ShowLocationBottomSheet instances and drops every other value.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

object LocationBottomSheetFilter : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t is ReservationViewModel.ShowLocationBottomSheet
    }
}
