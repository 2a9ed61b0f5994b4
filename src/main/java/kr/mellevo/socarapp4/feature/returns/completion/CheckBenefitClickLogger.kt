/*
 * Logs one analytics click event for the benefit button on the return-confirm page each time it is
 * invoked, taking no input.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

internal object CheckBenefitClickLogger : () -> Unit {
    override fun invoke() {
        AnalyticsEvent.Click(
            location = "marketing",
            elementName = "check_benefit_btn",
            pageName = "return_confirm",
        ).logAnalytics()
    }
}
