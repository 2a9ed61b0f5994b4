/*
 * Accepts an event only when it is a BikeMapViewModel.NoScanTargetSignal, and rejects any other
 * object.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

internal object BikeMapEventFilter : io.reactivex.functions.Predicate<Any> {
    override fun test(it: Any): Boolean = it is BikeMapViewModel.NoScanTargetSignal
}
