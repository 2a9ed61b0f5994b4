/*
 * Logs a click on the time setting button, then routes the view model to rent-time selection.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class TimeSettingClickHandler(
    private val activity: DeliveryHomeActivity,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // Only the button and screen names are set; all other Click fields are null.
        AnalyticsEvent.Click(
            null, null, null, null, null, null, "time_setting_button",
            null, null, null, null, null, null, null, null, null, "vroom_home",
        ).logAnalytics()
        // Unlike CarClassSelectionHandler, no interval is passed here.
        activity.viewModel.routeRentTime(false)
    }
}
