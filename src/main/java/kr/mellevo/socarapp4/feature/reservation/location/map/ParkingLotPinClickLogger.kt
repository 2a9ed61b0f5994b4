/*
 * Logs a parking_lot_pin click analytics event for one fixed parking lot id, built from a triple
 * of two optional strings and a flag.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class ParkingLotPinClickLogger(val parkingLotId: String) : (Triple<Optional<String>, Optional<String>, Boolean>) -> Unit {
    override fun invoke(
        pair: Triple<Optional<String>, Optional<String>, Boolean>
    ) {
        // The second element becomes sido and the first becomes sigungu. Empty values are sent as
        // null.
        val sido = pair.second.orNull
        val sigungu = pair.first.orNull
        // The boolean is sent as the text "true" or "false".
        val laundry = pair.third.toString()

        AnalyticsEvent.Click(
            name = "parking_lot_pin",
            parkingLotId = parkingLotId,
            sido = sido,
            sigungu = sigungu,
            laundry = laundry,
        ).logAnalytics()
    }
}
