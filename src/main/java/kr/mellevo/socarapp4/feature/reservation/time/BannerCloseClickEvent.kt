/*
 * Turns an ad id into the click analytics event for closing the banner on the time_setting screen.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object BannerCloseClickEvent : (String) -> AnalyticsEvent.Click by {
    AnalyticsEvent.Click(
        screen = "time_setting",
        target = "banner_close",
        adId = it
    )
}
