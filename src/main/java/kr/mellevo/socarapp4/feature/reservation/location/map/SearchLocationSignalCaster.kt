package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.functions.Function

/** Casts an emitted item to a search location signal */
object SearchLocationSignalCaster : Function<Any, LocationMapViewModel.SearchLocationSignal> {
    /**
     * Throws ClassCastException for any other type; pair with SearchLocationSignalFilter first.
     */
    override fun apply(any: Any): LocationMapViewModel.SearchLocationSignal = any as LocationMapViewModel.SearchLocationSignal
}
