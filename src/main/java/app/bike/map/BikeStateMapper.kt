/*
 * Casts an event to a riding-creating signal; an event of any other type throws
 * ClassCastException.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Function

object BikeStateMapper : Function<Any, BikeMapViewModel.RidingCreatingSignal> by Function<Any, BikeMapViewModel.RidingCreatingSignal>({
    it as BikeMapViewModel.RidingCreatingSignal
})
