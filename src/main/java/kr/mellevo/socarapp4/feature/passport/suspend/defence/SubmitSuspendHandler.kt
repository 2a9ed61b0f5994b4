/*
 * On submit, logs the click event first and then asks the view model to request the passport
 * suspension.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class SubmitSuspendHandler(
    val activity: PassportSuspendDefenceActivity
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        AnalyticsEvent.Click(
            component_name = "submit",
            page_name = "passport_termination_detail"
        ).logAnalytics()
        activity.viewModel.requestSuspendPassport()
    }
}
