/*
 * Logs a View analytics event on the checkout_reservation page from the tuple that
 * intervalToTupleMapper builds. Empty zone or product Optionals are sent as null, and missing
 * start or end times stay null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

val discountTooltipLogger: (Tuple4<Optional<String>, String?, String?, Optional<String>>) -> Unit = {
    val (zoneName, startAt, endAt, productId) = it
    val property = "z2doneway_discount_tooltip"
    AnalyticsEvent.View(
        page = "checkout_reservation",
        property = property,
        productId = productId.getOrNull(),
        zoneName = zoneName.getOrNull(),
        startAt = startAt,
        endAt = endAt,
    ).logAnalytics()
}
