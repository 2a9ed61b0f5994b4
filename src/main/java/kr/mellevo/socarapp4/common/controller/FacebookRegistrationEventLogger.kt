/*
 * Logs Facebook's standard completed-registration app event on the AppEventsLogger it is handed;
 * FacebookRegistrationLoggingAction passes it to AnalyticsManager.logToFacebook.
 */
package kr.mellevo.socarapp4.common.controller

import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

object FacebookRegistrationEventLogger : (AppEventsLogger) -> Unit {

    override fun invoke(logger: AppEventsLogger) {
        logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)
    }
}
