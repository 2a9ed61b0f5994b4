/*
 * Logs an analytics view event for a banner ad on the checkout reservation screen. The ad's id is
 * the element, its link is the URL, and the label is always banner.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object BannerAdViewTracker : Function1<BannerAd, Unit> {
    override fun invoke(bannerAd: BannerAd) {
        val id = bannerAd.id
        val link = bannerAd.link

        AnalyticsEvent.View(
            element = id,
            label = "banner",
            screen = "checkout_reservation",
            url = link,
        ).logAnalytics()
    }
}
