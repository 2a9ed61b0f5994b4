/*
 * Logs a submit click on the passport payment page, passing the optional value as component state,
 * or null when it is empty.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class SubmitClickTracker(
    private val optional: Optional<String>,
) : () -> Unit {
    override fun invoke() {
        AnalyticsEvent.Click(
            page_name = "passport_payment",
            component_name = "submit",
            component_state = optional.getOrNull(),
        ).logAnalytics()
    }
}
