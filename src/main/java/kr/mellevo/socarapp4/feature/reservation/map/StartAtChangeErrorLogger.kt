/*
 * Records a "reserve_error" click analytics event, using the start_at_change string resource as
 * its error message.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import mellevo.Mellevo.R

class StartAtChangeErrorLogger(private val activity: RentMapActivity) : () -> Unit {

    override fun invoke() {
        val context = activity.appContext
        // The message is resolved from the application context, so it follows the app's current
        // locale resources.
        val errorMessage = context.getString(R.string.start_at_change)
        AnalyticsEvent.Click(
            id = "reserve_error",
            errorMessage = errorMessage
        ).logAnalytics()
    }
}
