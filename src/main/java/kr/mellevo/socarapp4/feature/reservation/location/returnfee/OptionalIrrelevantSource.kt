/*
 * RxJava predicate that passes only WebAuthenticationSignal items, so a later cast to that type
 * succeeds.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Predicate

object WebAuthenticationSignalFilter: Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is ReturnFeeViewModel.WebAuthenticationSignal
    }
}
