/*
 * Accepts only RoundTripLocationSignal instances, so every value it passes can be cast by
 * RoundTripLocationSignalCast without failing.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

internal object RoundTripLocationSignalPredicate : io.reactivex.functions.Predicate<Any> {

    override fun test(
        it: Any
    ): Boolean = it is LocationMapViewModel.RoundTripLocationSignal

}
