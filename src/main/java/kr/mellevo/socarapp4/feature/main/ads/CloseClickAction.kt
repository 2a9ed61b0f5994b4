/*
 * Logs an analytics click event for the popup ad's plain close control, using the captured
 * SelectedAdInfo's ad id and link, with its position as the component order.
 */
package kr.mellevo.socarapp4.feature.main.ads

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class CloseClickAction(private val selectedAdInfo: PopupAdsViewModel.SelectedAdInfo) : Function0<Unit> {

    override fun invoke() {
        AnalyticsEvent.Click(
            component_id = selectedAdInfo.popupAd.id,
            component_name = "app_main_banner_close",
            component_order = selectedAdInfo.position,
            target_link = selectedAdInfo.popupAd.link
        ).logAnalytics()
    }
}
