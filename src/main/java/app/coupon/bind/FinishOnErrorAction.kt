/*
 * Finishes the activity with its transition on any error, without looking at the throwable.
 */
package app.coupon.bind

import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity

internal class FinishOnErrorAction(private val activity: SelectCouponActivity) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        activity.activity.finishWithTransition().asScene()
    }
}
