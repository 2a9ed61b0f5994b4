/*
 * Logs a click analytics event for folding the terms list on the checkout reservation page each
 * time it is invoked.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object TermsFoldClickLogger : Function0<Unit> {

    override fun invoke() {
        AnalyticsEvent.Click(
            page = "checkout_reservation",
            target = "terms_list_fold"
        ).logAnalytics()
    }
}
