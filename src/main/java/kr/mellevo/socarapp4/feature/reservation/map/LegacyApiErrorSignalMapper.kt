/*
 * Rx mapper that casts an untyped item to LegacyApiErrorSignal. Any other type throws
 * ClassCastException inside the stream.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import io.reactivex.functions.Function

internal object LegacyApiErrorSignalMapper : Function<Any, RentMapViewModel.LegacyApiErrorSignal> {

    override fun apply(it: Any): RentMapViewModel.LegacyApiErrorSignal {
        return it as RentMapViewModel.LegacyApiErrorSignal
    }
}
