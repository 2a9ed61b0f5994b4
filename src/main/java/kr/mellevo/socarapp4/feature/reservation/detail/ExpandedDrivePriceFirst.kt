/*
 * Reads one value of the view model's expandedDrivePrice flag, which ExpandedDrivePriceSetter
 * writes.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import rx.single.subscribeOnIo

class ExpandedDrivePriceFirst(private val activity: ReservationActivity) : (Unit) -> io.reactivex.SingleSource<out Boolean> {
    override fun invoke(it: Unit): io.reactivex.SingleSource<out Boolean> {
        // The Unit input is ignored.
        return activity.viewModel.expandedDrivePrice.first().subscribeOnIo()
    }
}
