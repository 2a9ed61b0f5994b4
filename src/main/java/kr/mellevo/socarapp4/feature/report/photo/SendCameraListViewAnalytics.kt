/*
 * Logs a view event for the camera list, carrying the optional string as the first keyword, or
 * null when the optional is empty.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object SendCameraListViewAnalytics : Function1<@JvmSuppressWildcards Optional<String>, @JvmSuppressWildcards Unit> {
    override fun invoke(it: Optional<String>) {
        AnalyticsEvent.View(
            className = "camera_list",
            keyword1 = it.getOrNull(),
        ).logAnalytics()
    }
}
