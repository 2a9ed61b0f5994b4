/*
 * Casts a value to BikeServerUnavailableSignal; use it after RidingSignalFilter, because any other
 * type makes the cast throw ClassCastException.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Function

object RidingSignalMapper : Function<Any, BikeMapViewModel.BikeServerUnavailableSignal> {
    override fun apply(it: Any): BikeMapViewModel.BikeServerUnavailableSignal =
        it as BikeMapViewModel.BikeServerUnavailableSignal
}
