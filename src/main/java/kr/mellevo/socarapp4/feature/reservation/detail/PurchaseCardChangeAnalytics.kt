/*
 * Logs a click event for changing the purchase card in checkout; ItemToSingleMapper uses it for
 * each emitted item.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kotlin.Function0
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object PurchaseCardChangeAnalytics : Function0<Unit> {
    override fun invoke() {
        AnalyticsEvent.Click(module = "checkout_reservation", element = "purchase_card_change").logAnalytics()
    }
}
