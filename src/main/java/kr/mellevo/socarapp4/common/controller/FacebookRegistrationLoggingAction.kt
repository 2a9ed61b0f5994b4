/*
 * Passes FacebookRegistrationEventLogger to AnalyticsManager.logToFacebook so that a completed
 * registration gets recorded.
 */
package kr.mellevo.socarapp4.common.controller

import app.analytics.AnalyticsManager

object FacebookRegistrationLoggingAction : () -> Unit {

    override fun invoke() {
        AnalyticsManager.logToFacebook(FacebookRegistrationEventLogger)
    }
}
