/*
 * Lets through only events that are scan-started signals from the map view model.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Predicate

object RidingDialogEventFilter : Predicate<Any> by Predicate<Any>({
    it is BikeMapViewModel.ScanStartedSignal
})
