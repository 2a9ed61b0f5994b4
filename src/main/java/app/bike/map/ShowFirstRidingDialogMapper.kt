package app.bike.map

import kr.mellevo.socarapp4.feature.bike.BikeMapViewModel
import io.reactivex.functions.Function as o_2

/**
 * Casts blindly; any other event type throws ClassCastException here.
 */
object ShowFirstRidingDialogMapper : o_2<Any, BikeMapViewModel.ShowFirstRidingDialog> by o_2<Any, BikeMapViewModel.ShowFirstRidingDialog>({
    it as BikeMapViewModel.ShowFirstRidingDialog
})
