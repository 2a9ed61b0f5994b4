/*
 * Logs a phone validation event from the main app flow. The reason is "fail" when the flag is set
 * and "success" otherwise.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class LogPhoneValidationResult(private val blocked: Boolean) : () -> Unit {

    override fun invoke() {
        AnalyticsEvent.PhoneNumberValidation(
            analyticsPropertyMethod = "app_main",
            analyticsPropertyFailedReason = if (blocked) "fail" else "success"
        ).logAnalytics()
    }
}
