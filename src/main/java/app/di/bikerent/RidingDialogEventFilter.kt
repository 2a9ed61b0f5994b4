/*
 * Lets through only ShowLoadingProgressSignal events, so RidingDialogEventCast applied afterwards
 * cannot fail.
 */
package app.di.bikerent

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel

object RidingDialogEventFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is BikeRentScanViewModel.ShowLoadingProgressSignal
    }
}
