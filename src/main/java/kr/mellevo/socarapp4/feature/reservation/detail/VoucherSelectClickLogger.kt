/*
 * Logs a click analytics event for voucher selection on the checkout reservation page; it takes no
 * input and keeps no state.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

object VoucherSelectClickLogger : () -> Unit {

    override operator fun invoke() {
        AnalyticsEvent.Click(
            page = "checkout_reservation",
            layer1 = "voucher_select",
        ).logAnalytics()
    }
}
