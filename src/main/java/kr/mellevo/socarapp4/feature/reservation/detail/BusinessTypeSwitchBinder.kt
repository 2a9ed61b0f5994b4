/*
 * Pushes each boolean it receives onto the business-type switch in the coupon view holder's
 * binding.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

internal class BusinessTypeSwitchBinder(private val reservationActivityBinding: ReservationActivity.CouponViewHolder) : Function1<Boolean, Unit> {

    override fun invoke(b: Boolean) {
        reservationActivityBinding.binding.switchBusinessType.isChecked = b
    }
}
