/*
 * Logs a click event labeled close in the checkout_reservation category each time it is invoked.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object CloseAnalyticsAction : () -> Unit {
    override fun invoke() {
        AnalyticsEvent.Click(
            eventLabel = "close",
            eventCategory = "checkout_reservation",
        ).logAnalytics()
    }
}
