/*
 * Logs a marketing view event for the promotion banner captured at construction. Invoking it
 * builds an AnalyticsEvent.View whose label is the banner's deep link and whose bannerTitle is its
 * title, each pulled out through a nested selector. When the banner is absent, getOrEmpty supplies
 * the fallback for both fields, so the event is still logged.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.PromotionBanner
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class PromotionBannerViewLogger(private val promotionBanner: Optional<PromotionBanner>) : () -> Unit {

    object DeepLinkSelector : (PromotionBanner) -> String {
        override fun invoke(it: PromotionBanner): String {
            return it.deepLink
        }
    }

    object TitleSelector : (PromotionBanner) -> String {
        override fun invoke(it: PromotionBanner): String {
            return it.title
        }
    }

    override fun invoke() {
        AnalyticsEvent.View(
            category = "marketing",
            action = "main_promotion_banner_view",
            label = promotionBanner.map(DeepLinkSelector).getOrEmpty(),
            bannerTitle = promotionBanner.map(TitleSelector).getOrEmpty(),
        ).logAnalytics()
    }
}
