/*
 * Forwards each Unit event to the activity view model's onCancelCoupon.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class CancelCouponAction(private val activity: ReservationActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) = activity.viewModel.onCancelCoupon()
}
