/*
 * Logs a click analytics event for the car detail guide on the checkout reservation page,
 * attaching the URL from the web view start arguments it was built with.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class CarDetailGuideClickLogger(
    private val startArgs: WebViewActivity.StartArgs,
) : () -> Unit {

    override operator fun invoke() {
        AnalyticsEvent.Click(
            page = "checkout_reservation",
            layer1 = "car_detail_guide",
            url = startArgs.url,
        ).logAnalytics()
    }
}
