/*
 * Casts an event to a scan-started signal; an event of any other type throws ClassCastException
 * here.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Function

object ViewModelEventMapper : Function<Any, BikeMapViewModel.ScanStartedSignal> by Function<Any, BikeMapViewModel.ScanStartedSignal>({
    it as BikeMapViewModel.ScanStartedSignal
})
