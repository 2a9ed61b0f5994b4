/*
 * Passes only BikeServerUnavailableSignal values and no other riding signal type; every other
 * value tests false.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Predicate

object RidingSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is BikeMapViewModel.BikeServerUnavailableSignal
}
