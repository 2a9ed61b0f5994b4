/*
 * Logs a click on the reservation penalty guide in checkout, attaching the URL from the web view
 * start args as the event value.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kotlin.Function0
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class PenaltyGuideAnalytics(
    private val args: WebViewActivity.StartArgs,
) : Function0<Unit> {

    override fun invoke() {
        AnalyticsEvent.Click(
            module = "checkout_reservation",
            element = "reserve_penalty_guide",
            value = args.url,
        ).logAnalytics()
    }
}
