/*
 * Logs a click analytics event with category map and action floating_button_to_car_filter each
 * time it is invoked.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object FloatingButtonCarFilterClick : Function0<Unit> {

    override operator fun invoke() {
        AnalyticsEvent.Click(
            category = "map",
            action = "floating_button_to_car_filter",
        ).logAnalytics()
    }
}
