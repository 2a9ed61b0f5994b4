/*
 * Accepts only UnavailableServicePlaceSignal instances, which narrows a stream of mixed signal
 * objects to one kind.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.functions.Predicate

object UnavailableServicePlaceSignalFilter : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is LocationMapViewModel.UnavailableServicePlaceSignal
    }
}
