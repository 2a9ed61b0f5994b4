package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.functions.Predicate as q_2

/**
 * Passes only UnavailableServicePlaceSignal values.
 */
object UnavailableServicePlaceSignalFilter : q_2<Any> {

    override fun test(it: Any): Boolean {
        return it is LocationMapViewModel.UnavailableServicePlaceSignal
    }
}
