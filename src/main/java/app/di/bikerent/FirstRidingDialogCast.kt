/*
 * Casts an Any event to ShowFirstRidingDialog. Any other type throws ClassCastException, so
 * FirstRidingDialogFilter must be applied first.
 */
package app.di.bikerent

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.feature.bike.rent.BikeRentScanViewModel

object FirstRidingDialogCast : Function<Any, BikeRentScanViewModel.ShowFirstRidingDialog> {
    override fun apply(it: Any): BikeRentScanViewModel.ShowFirstRidingDialog {
        return it as BikeRentScanViewModel.ShowFirstRidingDialog
    }
}
