/*
 * Rx predicate that passes only reserve-success items from a mixed signal stream.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

object ReserveSuccessFilter : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t is ReservationViewModel.ReserveSuccess
    }
}
