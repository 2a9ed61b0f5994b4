/*
 * Logs a click on the close button of the checkout_reservation view each time the lambda runs.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

val CloseAnalyticsLogger: () -> Unit = {
    logClose()
}

private fun logClose() {
    AnalyticsEvent
        .Click(
            viewTitle = "checkout_reservation",
            buttonTitle = "close",
        ).logAnalytics()
}
