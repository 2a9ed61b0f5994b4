/*
 * Casts an Any event to ShowLoadingProgressSignal. Any other type throws ClassCastException, so
 * RidingDialogEventFilter must run before it.
 */
package app.di.bikerent

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel

object RidingDialogEventCast : Function<Any, BikeRentScanViewModel.ShowLoadingProgressSignal> {
    override fun apply(it: Any): BikeRentScanViewModel.ShowLoadingProgressSignal {
        return it as BikeRentScanViewModel.ShowLoadingProgressSignal
    }
}
