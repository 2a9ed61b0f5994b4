/*
 * Logs a view analytics event from a triple of page type, promotion code and a payment flag.
 */
package kr.mellevo.socarapp4.feature.reservation.location.map

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object ViewAnalyticsLogger :
    (Triple<Optional<String>, Optional<String>, Boolean>) -> Unit {

    override fun invoke(value: Triple<Optional<String>, Optional<String>, Boolean>) {
        value.run {
            val (pageType, promotionCode, isCredital) = this@run

            // Empty options are sent as null fields, and the Boolean is logged as the text true or
            // false.
            AnalyticsEvent.View(
                view_block_id = pageType.getOrNull(),
                view_promo_code = promotionCode.getOrNull(),
                view_payment_method = isCredital.toString(),
            ).logAnalytics()
        }
    }
}
