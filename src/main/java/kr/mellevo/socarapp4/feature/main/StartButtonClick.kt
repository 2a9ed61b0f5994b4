/*
 * Logs an analytics click event for the start button on the tutorial stay page.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object StartButtonClick : (() -> Unit) {
    override fun invoke() {
        AnalyticsEvent.Click(
            component_name = "start_button",
            page_name = "tutorial_stay",
        ).logAnalytics()
    }
}
