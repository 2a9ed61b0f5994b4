/*
 * Sets each string it receives as the bound toolbar's title, replacing the previous title.
 */
package app.coupon.bind

import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity

internal class ToolbarTitleSetter(private val activity: SelectCouponActivity) : Function1<String, Unit> {
    override fun invoke(title: String) {
        activity.binding.toolbar.setTitle(title)
    }
}
