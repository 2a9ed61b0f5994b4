/*
 * Each call logs a click with category checkout_reservation, the save guide label, and the URL of
 * the start args given at construction.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class SaveGuideAnalyticsTracker(val args: WebViewActivity.StartArgs) : () -> Unit {

    override fun invoke() {
        AnalyticsEvent
            .Click(
                eventCategory = "checkout_reservation",
                eventLabel = "mellevo_save_guide",
                url = args.url
            )
            .logAnalytics()
    }
}
