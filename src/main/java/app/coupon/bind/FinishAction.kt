/*
 * Closes the SelectCouponActivity through finishWithTransition().asScene() on each Irrelevant
 * event; the event's value is unused.
 */
package app.coupon.bind

import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity
import rx.single.Irrelevant

class FinishAction(
    private val activity: SelectCouponActivity
) : (Irrelevant) -> Unit {
    override fun invoke(it: Irrelevant) {
        activity.activity.finishWithTransition().asScene()
    }
}
