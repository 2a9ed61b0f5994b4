package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

/**
 * Logs a time_setting click event for checkout_reservation on each call, with no title and no
 * other effect.
 */
object TimeSettingClickTracker : Function0<Unit> {
    override fun invoke() {
        AnalyticsEvent.Click(
            null,
            spec = "time_setting",
            destination = "checkout_reservation",
        ).logAnalytics()
    }
}
