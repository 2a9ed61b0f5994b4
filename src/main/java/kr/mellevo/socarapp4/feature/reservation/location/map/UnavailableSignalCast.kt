/*
 * Casts any item to UnavailableServicePlaceSignal, throwing ClassCastException for any other type.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.functions.Function

internal object UnavailableSignalCast : Function<Any, Any> {
    override fun apply(it: Any) = it as LocationMapViewModel.UnavailableServicePlaceSignal
}
