/*
 * Finishes the return completion screen with the activity's transition, then logs the close button
 * click once the finish call has returned.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class CloseButtonAction(private val activity: ReturnCompletionActivity) : () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asScene()
        AnalyticsEvent.Click(
            pageName = "return_complete",
            pageElementPosition = "close_btn"
        ).logAnalytics()
    }
}
