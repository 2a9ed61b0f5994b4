/*
 * Lets through only SelectLocationSignal values, so SelectLocationSignalCaster can cast them
 * without failing.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import io.reactivex.functions.Predicate

object SelectLocationSignalFilter : Predicate<Any> {

    override fun test(p1: Any): Boolean {
        return p1 is SearchLocationViewModel.SelectLocationSignal
    }

}
