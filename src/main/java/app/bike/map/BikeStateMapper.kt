package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import ll.o_2

/**
 * Casts blindly; any other event type throws.
 */
object BikeStateMapper : o_2<Any, BikeMapViewModel.RidingCreatingSignal> by o_2<Any, BikeMapViewModel.RidingCreatingSignal>({
    it as BikeMapViewModel.RidingCreatingSignal
})
