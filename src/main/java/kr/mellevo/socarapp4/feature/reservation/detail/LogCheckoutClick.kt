/*
 * Logs a checkout_reservation click event from a triple of destination, card preselection text and
 * a pair of sub-payment values, placing each destructured value into an event field.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object LogCheckoutClick : ((Triple<Optional<String>, String, Pair<String, String>>) -> Unit) {
    override fun invoke(u: Triple<Optional<String>, String, Pair<String, String>>) {
        val (goto, isCardPreselected, subInfo) = u
        val (subPayment, isCardForeign) = subInfo
        AnalyticsEvent.Click(
            subContentType = subPayment,
            contentType = isCardPreselected,
            tag = "checkout_reservation",
            content = goto.orNull,
            option = isCardForeign,
        ).logAnalytics()
    }
}
