/*
 * Casts an event to the show-first-riding-dialog type; an event of any other type throws
 * ClassCastException at this cast.
 */
package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Function

object ShowFirstRidingDialogMapper : Function<Any, BikeMapViewModel.ShowFirstRidingDialog> by Function<Any, BikeMapViewModel.ShowFirstRidingDialog>({
    it as BikeMapViewModel.ShowFirstRidingDialog
})
