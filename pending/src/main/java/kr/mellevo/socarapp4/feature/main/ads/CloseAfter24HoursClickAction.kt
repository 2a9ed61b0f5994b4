package kr.mellevo.socarapp4.feature.main.ads

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

/**
 * Logs the analytics click for closing the banner for 24 hours, with the ad id, its position and
 * its link.
 */
class CloseAfter24HoursClickAction(private val selectedAdInfo: PopupAdsViewModel.SelectedAdInfo) : Function0<Unit> {

    override fun invoke() {
        AnalyticsEvent.Click(
            category = selectedAdInfo.popupAd.id,
            action = "app_main_banner_close_24_hour",
            label = selectedAdInfo.position,
            val1 = selectedAdInfo.popupAd.link
        ).logAnalytics()
    }
}
