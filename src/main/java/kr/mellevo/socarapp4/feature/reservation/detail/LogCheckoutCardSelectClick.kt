/*
 * Logs an analytics click event for the backup card select button on the checkout reservation
 * screen.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

val LogCheckoutCardSelectClick: () -> Unit = {
    AnalyticsEvent.Click(
        buttonName = "backup_purchase_card_select",
        screenName = "checkout_reservation"
    ).logAnalytics()
}
