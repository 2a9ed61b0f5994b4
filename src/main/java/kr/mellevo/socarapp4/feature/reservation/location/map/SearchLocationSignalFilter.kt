/*
 * Accepts any item that is a search location signal or a subtype of it and rejects everything
 * else.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.functions.Predicate

/** Passes only search location signals */
object SearchLocationSignalFilter : Predicate<Any> {
    override fun test(signal: Any): Boolean = signal is LocationMapViewModel.SearchLocationSignal
}
