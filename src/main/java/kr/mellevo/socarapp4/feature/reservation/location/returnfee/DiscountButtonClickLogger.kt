/*
 * Logs an analytics click for the discount button on the end-address confirm page, sending each
 * optional through getOrNull.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object DiscountButtonClickLogger : Function1<Pair<Optional<String>, Optional<String>>, Unit> {
    override fun invoke(pair: Pair<Optional<String>, Optional<String>>) {
        // The first item, named logTag, is sent as vehicleId, and the second, carRentalId, is sent
        // as logTag.
        val (logTag, carRentalId) = pair
        AnalyticsEvent.Click(
            log = "z2doneway_discount_button",
            vehicleId = logTag.getOrNull(),
            logPage = "end_address_confirm",
            logTag = carRentalId.getOrNull(),
        ).logAnalytics()
    }
}
