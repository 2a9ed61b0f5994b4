/*
 * Logs a click analytics event for the terms guide on the checkout reservation screen, attaching
 * the URL of the regulation term this action was built for.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalRegulationTerm
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class TermsGuideClickAction(
    private val term: CarRentalRegulationTerm
) : Function0<Unit> {

    override fun invoke() {
        AnalyticsEvent.Click(
            current = "checkout_reservation",
            clickedItem = "terms_guide",
            clickedUrl = term.url
        ).logAnalytics()
    }
}
