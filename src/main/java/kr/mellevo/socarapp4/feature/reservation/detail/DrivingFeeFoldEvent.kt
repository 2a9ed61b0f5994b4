/*
 * Logs one analytics click for the driving_fee_fold button on the checkout_reservation screen on
 * every call.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

data object DrivingFeeFoldEvent : () -> Unit {
    override fun invoke() = AnalyticsEvent.Click(
        buttonName = "driving_fee_fold",
        screen = "checkout_reservation",
    ).logAnalytics()
}
