package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Predicate as q_2

/**
 * Lets through only RidingStartSignal events.
 */
object BikeActionEventFilter : q_2<Any> by q_2<Any>({
    it is BikeMapViewModel.RidingStartSignal
})
