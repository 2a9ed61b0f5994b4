package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Function as o_2

/**
 * Casts blindly; a non ScanStartedSignal throws.
 */
object ViewModelEventMapper : o_2<Any, BikeMapViewModel.ScanStartedSignal> by o_2<Any, BikeMapViewModel.ScanStartedSignal>({
    it as BikeMapViewModel.ScanStartedSignal
})
