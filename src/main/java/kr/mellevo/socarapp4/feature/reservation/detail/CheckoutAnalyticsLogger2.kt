/*
 * Logs a view event for the checkout_reservation screen from a five-field tuple. The two optional
 * codes are unwrapped to null when absent, so content_type and item_id may be sent as null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.lib.common.Tuple5
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object CheckoutAnalyticsLogger2 :
    (Tuple5<Optional<String>, String, Optional<String>, String, String>) -> Unit {

    override operator fun invoke(
        tuple: Tuple5<Optional<String>, String, Optional<String>, String, String>
    ) {
        // Tuple positions are fixed. Components two, four and five are all plain strings, so a
        // producer that swaps them still compiles but logs the wrong fields.
        val carClassCode = tuple.component1()
        val store = tuple.component2()
        val vroomCarClassCode = tuple.component3()
        val startAt = tuple.component4()
        val endAt = tuple.component5()

        val carClass = carClassCode.getOrNull()
        val vroomCarClass = vroomCarClassCode.getOrNull()
        AnalyticsEvent.View(
            view = "checkout_reservation",
            content_type = carClass,
            item_id = vroomCarClass,
            parent = store,
            start_at = startAt,
            end_at = endAt
        ).logAnalytics()
    }
}
