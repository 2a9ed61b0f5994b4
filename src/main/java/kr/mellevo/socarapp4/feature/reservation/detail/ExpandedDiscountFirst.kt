/*
 * Reads one value of the view model's expandedDiscount flag, which ExpandedDiscountSetter writes.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import rx.single.subscribeOnIo

class ExpandedDiscountFirst(private val activity: ReservationActivity) : (Unit) -> io.reactivex.SingleSource<out Boolean> {
    override fun invoke(it: Unit): io.reactivex.SingleSource<out Boolean> {
        // The Unit input is ignored.
        return activity.viewModel.expandedDiscount.first().subscribeOnIo()
    }
}
