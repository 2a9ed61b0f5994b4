/*
 * Passes only ReturnMapViewModel.OpenSearchSignal instances; every other object fails the test.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Predicate

class OpenSearchSignalPredicate : Predicate<Any> {
    override fun test(signal: Any) = signal is ReturnMapViewModel.OpenSearchSignal
}
