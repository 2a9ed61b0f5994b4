/*
 * Casts a stream item to UnregisterInformationSignal for an Rx map step; an item of any other type
 * throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function

object UnregisterInformationCast : Function<Any, RentMapViewModel.UnregisterInformationSignal> {
    override fun apply(it: Any): RentMapViewModel.UnregisterInformationSignal {
        return it as RentMapViewModel.UnregisterInformationSignal
    }
}
