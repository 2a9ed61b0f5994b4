package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

/**
 * The failed flag maps to "fail" or "success" as the reason, always under method "app_main".
 */
private class LogPhoneValidationResult(private val failed: Boolean) : () -> Unit by ({
    AnalyticsEvent.PhoneNumberValidation(
        analyticsPropertyMethod = "app_main",
        analyticsPropertyFailedReason = if (failed) "fail" else "success"
    ).logAnalytics()
})
