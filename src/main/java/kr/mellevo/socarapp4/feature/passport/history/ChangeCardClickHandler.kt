/*
 * Handles a change-card click by logging a click analytics event with "submit" and
 * "passport_payment_history", then asking the activity's view model to load cards.
 */
package kr.mellevo.socarapp4.feature.passport.history

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class ChangeCardClickHandler(private val activity: PassportPaymentHistoryActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        AnalyticsEvent.Click(
            null, null, null, null, null, null, "submit", null, null, null,
            null, null, null, null, null, null, "passport_payment_history"
        ).logAnalytics()

        activity.viewModel.changeCardClicked()
    }
}
