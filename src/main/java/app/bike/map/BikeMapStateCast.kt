/*
 * Casts an upstream value to RidingStartSignal for use as an RxJava map function; any other type
 * throws ClassCastException.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

object BikeMapStateCast : io.reactivex.functions.Function<Any, BikeMapViewModel.RidingStartSignal> {
    override fun apply(it: Any): BikeMapViewModel.RidingStartSignal {
        return it as BikeMapViewModel.RidingStartSignal
    }
}
