/*
 * No-argument callback that logs a click on the protection info banner of the checkout reservation
 * screen. The URL from the captured web view start arguments is recorded as the description.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

class TrackProtectionBannerClick(
    val args: WebViewActivity.StartArgs
) : () -> Unit {

    override operator fun invoke() {
        AnalyticsEvent.Click(
            screenNameTo = "checkout_reservation",
            element = "protection_info_banner",
            description = args.url
        ).logAnalytics()
    }
}
