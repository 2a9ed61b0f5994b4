/*
 * Logs an analytics click event for the skip button on the tutorial vehicle page.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object TutorialSkipClick : (() -> Unit) {
    override fun invoke() {
        AnalyticsEvent.Click(
            component_name = "skip_button",
            page_name = "tutorial_vehicle",
        ).logAnalytics()
    }
}
