/*
 * Logs a phone validation event from the main app flow whose failure reason says the phone number
 * could not be read.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object LogPhoneReadFailed : () -> Unit {

    override fun invoke() {
        AnalyticsEvent.PhoneNumberValidation(
            analyticsPropertyMethod = "app_main",
            analyticsPropertyFailedReason = "phone_number_read_failed"
        ).logAnalytics()
    }

}
