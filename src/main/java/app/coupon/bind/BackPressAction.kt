package app.coupon.bind

import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity
import rx.single.Irrelevant as BackPressEvent

/**
 * Sends the event to the dispatcher so registered back callbacks, such as web history, run.
 */
class BackPressAction(
    private val activity: SelectCouponActivity
) : (BackPressEvent) -> Unit {
    override fun invoke(it: BackPressEvent) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
