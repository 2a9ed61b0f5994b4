/*
 * Logs a click on the save-time question button of the checkout screen, with the delivery time
 * information URL attached as the extra.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import app.web.WebUrls

internal object SavetimeInfoClickLambda : () -> Unit {
    override fun invoke() {
        AnalyticsEvent.Click(screen = "checkout_reservation", label = "question_button", contentName = "vroom_about_savetime", extra = WebUrls.DELIVERY_TIME_INFORMATION).logAnalytics()
    }
}
