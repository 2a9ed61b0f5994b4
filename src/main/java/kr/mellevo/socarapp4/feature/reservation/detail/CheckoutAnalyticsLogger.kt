/*
 * Logs a checkout_reservation click event built from a triple of optional car class id, total
 * price and four strings.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.lib.common.Tuple4
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object CheckoutAnalyticsLogger : Function1<
    Triple<
        Optional<String>,
        String,
        Tuple4<String, String, String, String>
        >,
    Unit
    > {
    override fun invoke(triple: Triple<Optional<String>, String, Tuple4<String, String, String, String>>) {
        val (carClassId, totalPrice, tuple4) = triple
        // The tuple positions are fixed as click label, interval end, region id and region name,
        // so reordering them upstream would mislabel the logged fields.
        val click = tuple4.e0
        val endAt = tuple4.e1
        val regionId = tuple4.e2
        val regionName = tuple4.e3
        // An empty car class id is sent as null through orNull.
        AnalyticsEvent.Click(
            log = "checkout_reservation",
            classId = carClassId.orNull,
            click = click,
            intervalEndAt = endAt,
            amount = totalPrice,
            regionId = regionId,
            regionName = regionName,
        ).logAnalytics()
    }
}
