/*
 * Casts an untyped stream value to BikeDetailSignal; use it only after BikeDetailSignalFilter,
 * because any other type makes the cast throw ClassCastException.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Function

object BikeDetailSignalMapper : Function<Any, BikeMapViewModel.BikeDetailSignal> {
    override fun apply(it: Any): BikeMapViewModel.BikeDetailSignal = it as BikeMapViewModel.BikeDetailSignal
}
