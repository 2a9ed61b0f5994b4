/*
 * Logs an analytics click with category camera and target guide, using the given string as modal,
 * or null when empty.
 */
package app.lansavik

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object LogClickGuideAction : (Optional<String>) -> Unit {
    override fun invoke(section: Optional<String>) {
        AnalyticsEvent.Click(
            modal = section.getOrNull(),
            category = "camera",
            targetId = "guide"
        ).logAnalytics()
    }
}
