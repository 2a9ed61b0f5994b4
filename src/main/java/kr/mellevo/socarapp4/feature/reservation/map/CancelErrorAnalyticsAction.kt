/*
 * Logs a click analytics event with id reserve_error, whose text is the localized cancel string
 * read through the rent map activity's appContext.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import mellevo.Mellevo.R

class CancelErrorAnalyticsAction(private val activity: RentMapActivity) : () -> Unit {
    override fun invoke() {
        AnalyticsEvent.Click(
            id = "reserve_error",
            text = activity.appContext.getString(R.string.cancel)
        ).logAnalytics()
    }
}
