/*
 * Declares a single inject method that takes a SelectCouponActivity, for implementations to
 * supply.
 */
package app.coupon.bind

import kr.mellevo.socarapp4.feature.discount.coupon.SelectCouponActivity

interface SelectCouponInjector {
    fun inject(activity: SelectCouponActivity)
}
