/*
 * Logs a click analytics event, named credit_guide in the checkout_reservation category, each time
 * it is invoked; no UI changes.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object CreditGuideClickAction : Function0<Unit> {

    override fun invoke() {
        AnalyticsEvent.Click(
            category = "checkout_reservation",
            name = "credit_guide",
        ).logAnalytics()
    }
}
