/*
 * Logs a change_discount click on the checkout_reservation page, with the coupon button's label as
 * the additional target.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class ChangeDiscountClickLogger(
  private val couponHolder: ReservationActivity.TotalPriceViewHolder
) : Function0<Unit> {

  override fun invoke() {
    // The label is read when the click happens, so it matches what the button shows at that
    // moment.
    val buttonText = couponHolder.binding.containerCoupon.buttonApplyCouponDiscount.text
    val text = buttonText.toString()
    AnalyticsEvent.Click(null, name = "change_discount", page = "checkout_reservation", additionalTarget = text)
      .logAnalytics()
  }
}
