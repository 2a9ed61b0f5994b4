/*
 * Each call logs a PhoneNumberValidation analytics event with from set to "app_main" and action
 * set to "deny".
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object PhoneNumberDenyLogger : () -> Unit {
    override fun invoke() {
        AnalyticsEvent.PhoneNumberValidation(
            from = "app_main",
            action = "deny"
        ).logAnalytics()
    }
}
