/*
 * Handles a tap on a credit's register button by logging one click analytics event tagged with
 * that credit's logging message, and does nothing else.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class CreditRegisterClickHandler(
    val credit: ReservationViewModel.AdditionalCreditItemHolder.Credit
) : () -> Unit {

    override fun invoke() {
        logRegisterClick()
    }

    private fun logRegisterClick() {
        AnalyticsEvent.Click(
            buttonName = "register_button",
            bnxGroup = "checkout_reservation",
            propertyValue = credit.additionalCredit.loggingMessage
        ).logAnalytics()
    }
}
