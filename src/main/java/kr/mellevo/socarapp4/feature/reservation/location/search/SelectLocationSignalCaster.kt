/*
 * Casts a value to SelectLocationSignal and throws ClassCastException for anything that did not
 * pass SelectLocationSignalFilter.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import io.reactivex.functions.Function

object SelectLocationSignalCaster : Function<Any, Any> {

    override fun apply(t: Any): Any {
        return t as SearchLocationViewModel.SelectLocationSignal
    }

}
