package app.coupon.bind

import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity
import rx.single.Irrelevant as BackPressEvent

/**
 * Closes the screen directly, skipping back callbacks and web history.
 */
class FinishAction(
    private val activity: SelectCouponActivity
) : (BackPressEvent) -> Unit {
    override fun invoke(it: BackPressEvent) {
        activity.activity.finishWithTransition().asScene()
    }
}
