/*
 * Logs a profile_setting page-view analytics event for each lifecycle event passed in; which event
 * it is gets ignored.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import app.lifecycle4.LifecycleEvent
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object ProfileSettingViewEventHandler : Function1<LifecycleEvent, Unit> {
    override fun invoke(it: LifecycleEvent) {
        AnalyticsEvent.View(
            page = "profile_setting"
        ).logAnalytics()
    }
}
