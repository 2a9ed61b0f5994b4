/*
 * Logs a click on the discount information fold control of the checkout_reservation page.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object DiscountFoldAnalytics : Function0<Unit> {
    override fun invoke() {
        AnalyticsEvent.Click(button_title = "discount_info_fold", page_name = "checkout_reservation").logAnalytics()
    }
}
