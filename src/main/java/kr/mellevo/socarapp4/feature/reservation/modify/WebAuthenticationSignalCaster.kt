/*
 * Casts each stream item to WebAuthenticationSignal for an RxJava map. Any other type throws
 * ClassCastException, so items must first pass WebAuthenticationSignalFilter.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import kr.mellevo.socarapp4.feature.reservation.modify.ModifyIntervalViewModel.WebAuthenticationSignal

object WebAuthenticationSignalCaster : io.reactivex.functions.Function<Any, WebAuthenticationSignal> {
    override fun apply(it: Any): WebAuthenticationSignal {
        return it as WebAuthenticationSignal
    }
}
