package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Function as o_2

/**
 * Narrows a signal to server-unavailable; run only after RidingSignalFilter, or the cast throws.
 */
object RidingSignalMapper : o_2<Any, BikeMapViewModel.BikeServerUnavailableSignal> {
    override fun apply(it: Any): BikeMapViewModel.BikeServerUnavailableSignal =
        it as BikeMapViewModel.BikeServerUnavailableSignal
}
