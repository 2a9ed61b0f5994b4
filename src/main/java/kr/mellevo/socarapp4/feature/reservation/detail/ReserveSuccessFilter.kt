package kr.mellevo.socarapp4.feature.reservation.detail

import ll.Predicate

/**
 * Passes only ReserveSuccess signals through.
 */
object ReserveSuccessFilter : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t is ReservationViewModel.ReserveSuccess
    }
}
