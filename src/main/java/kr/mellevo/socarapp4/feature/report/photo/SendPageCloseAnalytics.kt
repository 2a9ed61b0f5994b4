/*
 * Logs a page-close click from the camera list, passing the optional string as the second keyword,
 * or null when it is empty.
 */
package kr.mellevo.socarapp4.feature.report.photo

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object SendPageCloseAnalytics : Function1<@JvmSuppressWildcards Optional<String>, @JvmSuppressWildcards Unit> {
    override fun invoke(it: Optional<String>) {
        AnalyticsEvent.Click(
            className = "page_close",
            keyword1 = "camera_list",
            keyword2 = it.getOrNull(),
        ).logAnalytics()
    }
}
