/*
 * Logs a zone guide click on the checkout reservation screen, passing the URL from the web view
 * start args as the event extra.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

internal class ZoneGuideClickLambda(private val startArgs: WebViewActivity.StartArgs) : () -> Unit {
    override fun invoke() {
        AnalyticsEvent.Click(screen = "checkout_reservation", label = "zone_guide", extra = startArgs.url).logAnalytics()
    }
}
