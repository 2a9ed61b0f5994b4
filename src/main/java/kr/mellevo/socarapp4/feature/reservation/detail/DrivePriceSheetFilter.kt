/*
 * RxJava predicate that passes only ShowDrivePriceBottomSheet events from a mixed stream.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.functions.Predicate

object DrivePriceSheetFilter : Predicate<Any> {
    override fun test(it: Any) = it is ReservationViewModel.ShowDrivePriceBottomSheet
}
