/*
 * Turns each Irrelevant event into a back press through the activity's dispatcher, so registered
 * back callbacks handle it.
 */
package app.coupon.bind

import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity
import rx.single.Irrelevant

class BackPressAction(
    private val activity: SelectCouponActivity
) : (Irrelevant) -> Unit {
    override fun invoke(it: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
