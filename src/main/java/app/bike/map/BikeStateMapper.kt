package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Function as o_2

/**
 * Casts blindly; any other event type throws.
 */
object BikeStateMapper : o_2<Any, BikeMapViewModel.RidingCreatingSignal> by o_2<Any, BikeMapViewModel.RidingCreatingSignal>({
    it as BikeMapViewModel.RidingCreatingSignal
})
