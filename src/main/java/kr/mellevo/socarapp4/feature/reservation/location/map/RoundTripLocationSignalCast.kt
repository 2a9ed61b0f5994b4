/*
 * Casts an Any value to RoundTripLocationSignal. Any other type makes the cast throw
 * ClassCastException, so it suits values already accepted by RoundTripLocationSignalPredicate.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

internal object RoundTripLocationSignalCast : io.reactivex.functions.Function<Any, LocationMapViewModel.RoundTripLocationSignal> {

    override fun apply(
        it: Any
    ): LocationMapViewModel.RoundTripLocationSignal = it as LocationMapViewModel.RoundTripLocationSignal

}
