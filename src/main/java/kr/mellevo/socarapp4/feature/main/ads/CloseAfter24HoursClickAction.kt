/*
 * Logs an analytics click event when the popup ad's close-for-24-hours control is tapped, taking
 * the ad id, link and pager position from the captured SelectedAdInfo.
 */
package kr.mellevo.socarapp4.feature.main.ads

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class CloseAfter24HoursClickAction(private val selectedAdInfo: PopupAdsViewModel.SelectedAdInfo) : Function0<Unit> {

    override fun invoke() {
        AnalyticsEvent.Click(
            component_id = selectedAdInfo.popupAd.id,
            component_name = "app_main_banner_close_24_hour",
            component_order = selectedAdInfo.position,
            target_link = selectedAdInfo.popupAd.link
        ).logAnalytics()
    }
}
