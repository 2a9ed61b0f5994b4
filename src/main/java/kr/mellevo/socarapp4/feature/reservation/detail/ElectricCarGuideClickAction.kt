/*
 * Logs a click analytics event under the checkout_reservation scheme and electric_car_guide
 * element, carrying the URL from the web view start arguments on each invocation.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

internal class ElectricCarGuideClickAction(private val startArgs: WebViewActivity.StartArgs) : Function0<Unit> {
    override fun invoke() {
        val webLink = startArgs.url
        AnalyticsEvent.Click(
            scheme = "checkout_reservation",
            element = "electric_car_guide",
            webLink = webLink
        ).logAnalytics()
    }
}
