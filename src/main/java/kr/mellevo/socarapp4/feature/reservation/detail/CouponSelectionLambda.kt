package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity
import rx.single.irrelevant
import io.reactivex.rxkotlin.Singles

/**
 * Passes the coupon-picker start args through unchanged, but only after the change-discount click
 * has been logged through Singles.irrelevant.
 */
class CouponSelectionLambda(
    private val reservation: ReservationActivity.TotalPriceViewHolder
) : Function1<SelectCouponActivity.StartArgs, SingleSource<SelectCouponActivity.StartArgs>> {
    /**
     * The logging single's own value is dropped; map swaps it for the incoming args.
     */
    override fun invoke(args: SelectCouponActivity.StartArgs) = Singles.irrelevant(ChangeDiscountClickLogger(reservation)).map { args }
}
