/*
 * Handles a location-setting button click by logging a click analytics event for the vroom_home
 * page, then asking the view model to route to the location map.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class LocationSettingClickHandler2(private val activity: DeliveryHomeActivity) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        AnalyticsEvent.Click(
            page = "vroom_home",
            element = "location_setting_button"
        ).logAnalytics()

        activity.viewModel.routeLocationMap(true, true)
    }
}
