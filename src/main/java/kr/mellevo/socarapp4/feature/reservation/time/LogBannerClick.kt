/*
 * Logs a click on the time_setting banner under the fixed 24h_promo campaign, taking the ad id and
 * link from the given banner.
 */
package kr.mellevo.socarapp4.feature.reservation.time

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.BannerAd
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object LogBannerClick : (Optional<BannerAd>) -> Unit by { banner ->
    val bannerId = banner.map(BannerIdGetter).getOrNull()
    val bannerLink = banner.map(BannerLinkGetter).getOrNull()
    AnalyticsEvent.Click(
        screen = "time_setting",
        adId = bannerId,
        campaignId = "24h_promo",
        target = "banner",
        link = bannerLink
    ).logAnalytics()
}
