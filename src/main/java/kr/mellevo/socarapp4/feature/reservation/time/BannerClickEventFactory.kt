/*
 * Builds a banner click analytics event for the time_setting page, passing the string as
 * followKey.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object BannerClickEventFactory : (String) -> AnalyticsEvent.Click {
    override fun invoke(it: String) = AnalyticsEvent.Click(followKey = it, label = "banner", page = "time_setting")
}
