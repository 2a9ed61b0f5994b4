/*
 * Back on the coupon screen first walks the web view's history; only when none is left does the
 * activity finish.
 */
package app.coupon.bind

import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity

class SelectCouponBackAction(
    private val activity: SelectCouponActivity
) : () -> Unit {
    override fun invoke() {
        with(activity) {
            if (binding.webViewSelectCoupon.canGoBack()) {
                binding.webViewSelectCoupon.goBack()
            } else {
                activity.finishWithTransition().asScene()
            }
        }
    }
}
