/*
 * Logs the SignupMember analytics event each time this parameterless action is invoked.
 */
package kr.mellevo.socarapp4.common.controller

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object AnalyticsLoggingAction : () -> Unit {

    override fun invoke() {
        AnalyticsEvent.SignupMember.logAnalytics()
    }
}
