/*
 * Shows or hides the back icon on the bound toolbar according to each Boolean it receives.
 */
package app.coupon.bind

import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity

internal class ToolbarBackIconVisibility(private val activity: SelectCouponActivity) : Function1<Boolean, Unit> {
    override fun invoke(visible: Boolean) {
        activity.binding.toolbar.backIcon.setVisible(visible)
    }
}
