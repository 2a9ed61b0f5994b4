/*
 * Logs a click event for cancelling a discount in the reservation checkout module, with no id or
 * value.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kotlin.Function0
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object CancelDiscountAnalytics : Function0<Unit> {
    override fun invoke() {
        AnalyticsEvent.Click(module = "checkout_reservation", element = "cancel_discount").logAnalytics()
    }
}
