/*
 * Casts an untyped event to NoScanTargetSignal. Any other type throws ClassCastException, so a
 * matching filter must run first.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel

internal object EventCaster : io.reactivex.functions.Function<Any, BikeMapViewModel.NoScanTargetSignal> {
    override fun apply(it: Any): BikeMapViewModel.NoScanTargetSignal = it as BikeMapViewModel.NoScanTargetSignal
}
