/*
 * Logs a click analytics event for the reservation confirm button on the checkout reservation
 * screen.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object ReservationConfirmClickLambda : () -> Unit {
    override fun invoke() {
        AnalyticsEvent.Click(screen = "checkout_reservation", label = "mellevo_reservation_confirm_button").logAnalytics()
    }
}
