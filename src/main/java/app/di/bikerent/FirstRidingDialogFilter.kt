/*
 * Passes only ShowFirstRidingDialog events, so FirstRidingDialogCast applied after it cannot fail.
 */
package app.di.bikerent

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel

object FirstRidingDialogFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is BikeRentScanViewModel.ShowFirstRidingDialog
    }
}
