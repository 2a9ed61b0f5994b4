package kr.mellevo.socarapp4.feature.reservation.detail

import ll.o_2

object DrivePriceBottomSheetCaster : o_2<Any, Any> {
    override fun apply(it: Any): Any {
        // Throws ClassCastException if the item is not a ShowDrivePriceBottomSheet.
        return it as ReservationViewModel.ShowDrivePriceBottomSheet
    }
}
