/*
 * No-argument callback that logs an analytics click on the checkout reservation screen. The banner
 * id from the captured PaymentBannerExpression is sent as the element detail.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.reservation.detail.expression.PaymentBannerExpression

class TrackPaymentBannerClick(
    val expression: PaymentBannerExpression
) : () -> Unit {

    override operator fun invoke() {
        AnalyticsEvent.Click(
            screenNameTo = "checkout_reservation",
            elementDetail = expression.bannerId
        ).logAnalytics()
    }
}
