/*
 * Logs a click analytics event for the credit setting item on the checkout reservation screen.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object CreditSettingClickAction : Function0<Unit> {

    override fun invoke() {
        AnalyticsEvent.Click(
            current = "checkout_reservation",
            clickedItem = "credit_setting",
        ).logAnalytics()
    }
}
