/*
 * Logs a checkbox click on the checkout reservation page, sending the terms' confirm message as
 * the value, or an empty string when the terms or their message are null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulationTerms
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class TermsCheckboxClickLogger(
    private val terms: CarRentalRegulationTerms?,
) : () -> Unit {

    override operator fun invoke() {
        AnalyticsEvent.Click(
            page = "checkout_reservation",
            layer3 = "checkbox",
            value = terms?.confirmMessage ?: ""
        ).logAnalytics()
    }
}
