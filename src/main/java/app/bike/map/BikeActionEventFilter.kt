/*
 * Lets through only events that are riding-start signals from the map view model.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Predicate

object BikeActionEventFilter : Predicate<Any> by Predicate<Any>({
    it is BikeMapViewModel.RidingStartSignal
})
