/*
 * Logs a click analytics event for the protection fee guide on the checkout reservation screen,
 * carrying the URL from the web view's start arguments.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

internal class ProtectionFeeGuideClickLogger(private val startArgs: WebViewActivity.StartArgs) : Function0<Unit> {

    override fun invoke() {
        AnalyticsEvent.Click(
            element = "protection_fee_axa_guide",
            title = "checkout_reservation",
            url = startArgs.url
        ).logAnalytics()
    }
}
