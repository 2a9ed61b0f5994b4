/*
 * Logs a click analytics event for folding the zone location on the checkout reservation screen.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object LocationFoldClickLambda : () -> Unit {
    override fun invoke() {
        AnalyticsEvent.Click(screen = "checkout_reservation", label = "zone_location_fold").logAnalytics()
    }
}
