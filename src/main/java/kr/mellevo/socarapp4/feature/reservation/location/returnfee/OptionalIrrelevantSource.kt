package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only WebAuthenticationSignal events from a mixed stream.
 */
object WebAuthenticationSignalFilter: q_2<Any> {
    override fun test(it: Any): Boolean {
        return it is ReturnFeeViewModel.WebAuthenticationSignal
    }
}
