/*
 * Logs a click analytics event for the reserve_error view when invoked, using the localized
 * confirm string as the button name.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class ReserveErrorAction(private val activity: RentMapActivity) : Function0<Unit> {
    override fun invoke() {
        AnalyticsEvent.Click(
            viewName = "reserve_error",
            buttonName = activity.appContext.getString(mellevo.Mellevo.R.string.confirm),
        ).logAnalytics()
    }
}
