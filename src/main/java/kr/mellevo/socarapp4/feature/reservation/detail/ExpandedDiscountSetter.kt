/*
 * Pushes a new expanded state for the discount section into the view model via onNext.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class ExpandedDiscountSetter(private val activity: ReservationActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.viewModel.expandedDiscount.onNext(it)
    }
}
