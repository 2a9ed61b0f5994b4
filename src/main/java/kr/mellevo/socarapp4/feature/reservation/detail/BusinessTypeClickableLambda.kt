/*
 * Makes the business-type switch unclickable while the incoming flag is true, and clickable when
 * it is false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class BusinessTypeClickableLambda(private val owner: ReservationActivity.CouponViewHolder) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        owner.binding.switchBusinessType.isClickable = !p1
    }
}
