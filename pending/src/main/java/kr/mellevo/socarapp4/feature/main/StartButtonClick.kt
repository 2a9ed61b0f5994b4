package kr.mellevo.socarapp4.feature.main

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

/**
 * Logs the start tap on the stay tutorial screen.
 */
object StartButtonClick : (() -> Unit) {
    override fun invoke() {
        AnalyticsEvent.Click(
            actionName = "start_button",
            screenName = "tutorial_stay",
        ).logAnalytics()
    }
}
