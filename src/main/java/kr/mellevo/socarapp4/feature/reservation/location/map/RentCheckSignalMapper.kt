/*
 * Casts any value to RentCheckSignal; a value of another type throws ClassCastException, so
 * RentCheckSignalFilter should run first.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import io.reactivex.functions.Function

object RentCheckSignalMapper : Function<Any, LocationMapViewModel.RentCheckSignal> {
    override fun apply(obj: Any): LocationMapViewModel.RentCheckSignal {
        return obj as LocationMapViewModel.RentCheckSignal
    }
}
