/*
 * RxJava map function that casts any value to BikeEnforceReturn; any other type throws
 * ClassCastException, so filter first.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

object BikeEnforceReturnCast : io.reactivex.functions.Function<Any, BikeMapViewModel.BikeEnforceReturn> {
    override fun apply(it: Any) = it as BikeMapViewModel.BikeEnforceReturn
}
