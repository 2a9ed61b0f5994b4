package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

/**
 * Rx predicate that passes only WebAuthenticationSignal instances and rejects null.
 */
object WebAuthenticationSignalFilter : Predicate<Any?> {
    override fun test(t: Any?): Boolean {
        return t is ReservationViewModel.WebAuthenticationSignal
    }
}
