/*
 * Logs a view analytics event for the page name given at construction.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class LogViewEvent(private val screenName: String) : () -> Unit {

    override fun invoke() {
        AnalyticsEvent.View(
            pageName = screenName
        ).logAnalytics()
    }

}
