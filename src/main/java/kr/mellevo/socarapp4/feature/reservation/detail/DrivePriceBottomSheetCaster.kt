/*
 * Casts an untyped event to ShowDrivePriceBottomSheet for use in map; an event of any other type
 * throws ClassCastException.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Function

object DrivePriceBottomSheetCaster : Function<Any, ReservationViewModel.ShowDrivePriceBottomSheet> {
    override fun apply(it: Any): ReservationViewModel.ShowDrivePriceBottomSheet {
        return it as ReservationViewModel.ShowDrivePriceBottomSheet
    }
}
