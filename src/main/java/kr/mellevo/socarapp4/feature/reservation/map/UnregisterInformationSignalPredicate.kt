/*
 * A single shared object that passes only RentMapViewModel.UnregisterInformationSignal instances.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate

object UnregisterInformationSignalPredicate : Predicate<Any> {
    override fun test(signal: Any) = signal is RentMapViewModel.UnregisterInformationSignal
}
