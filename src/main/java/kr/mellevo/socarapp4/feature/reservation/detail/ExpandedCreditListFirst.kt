/*
 * Reads one value of the view model's expandedAdditionalCreditList flag, which
 * ExpandedCreditListSetter writes.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import rx.single.subscribeOnIo

class ExpandedCreditListFirst(private val activity: ReservationActivity) : (Unit) -> io.reactivex.SingleSource<out Boolean> {
    override fun invoke(it: Unit): io.reactivex.SingleSource<out Boolean> {
        // The Unit input is ignored.
        return activity.viewModel.expandedAdditionalCreditList.first().subscribeOnIo()
    }
}
