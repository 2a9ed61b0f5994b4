/*
 * Logs one click analytics event for the cancel action on the usage history screen, carrying this
 * rental's id as the car id.
 */
package kr.mellevo.socarapp4.feature.history

import kr.mellevo.protocol.server.CarRentalCompact
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class CancelClickTracker(
    private val rental: CarRentalCompact,
    ) : () -> Unit {

    override fun invoke() {
        AnalyticsEvent.Click(
            action_name = "예약취소",
            screen_name = "이용내역화면",
            used_car_id = rental.id,
        ).logAnalytics()
    }
}
