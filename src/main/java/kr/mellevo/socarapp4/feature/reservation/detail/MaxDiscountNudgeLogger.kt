/*
 * Logs a view event for the max discount nudge on the payment check only when the flag given at
 * construction is true; otherwise does nothing.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class MaxDiscountNudgeLogger(private val nudgeVisible: Boolean) : Function0<Unit> {

    override fun invoke() {
        if (nudgeVisible) {
            AnalyticsEvent.View(
                value = "max_discount_nudge",
                action = "payment_check"
            ).logAnalytics()
        }
    }
}
