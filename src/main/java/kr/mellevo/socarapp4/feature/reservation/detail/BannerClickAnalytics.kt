/*
 * Logs a click event for the checkout_reservation page with the banner title and the given ad's id
 * and link.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class BannerClickAnalytics(private val ad: BannerAd) : Function0<Unit> {
    override fun invoke() {
        // The event is built fresh on each invoke, so repeated calls log repeated clicks.
        AnalyticsEvent.Click(
            banner_id = ad.id,
            button_title = "banner",
            page_name = "checkout_reservation",
            banner_url = ad.link
        ).logAnalytics()
    }
}
