/*
 * Turns an ad id into the view analytics event for the banner shown on the time_setting screen.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object BannerViewEvent : (String) -> AnalyticsEvent.View by {
    AnalyticsEvent.View(
        screen = "time_setting",
        target = "banner",
        adId = it
    )
}
