/*
 * Keeps a value from a mixed stream only when it is a BikeMapViewModel.BikeDetailSignal; any other
 * value tests false.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Predicate

object BikeDetailSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is BikeMapViewModel.BikeDetailSignal
}
