/*
 * RxJava predicate that keeps only WebAuthenticationSignal items, which is what lets
 * WebAuthenticationSignalCaster's cast succeed.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalViewModel.WebAuthenticationSignal

object WebAuthenticationSignalFilter: io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is WebAuthenticationSignal
    }
}
