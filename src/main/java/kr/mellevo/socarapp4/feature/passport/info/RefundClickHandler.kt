/*
 * Logs a refund click on the passport settings page, then calls the view model's checkRefund.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class RefundClickHandler(private val activity: MyPassportInfoActivity) :
    (Unit) -> Unit {
    override fun invoke(value: Unit) {
        AnalyticsEvent
            .Click(page_name = "passport_setting", component_state = "refund")
            .logAnalytics()

        activity.viewModel.checkRefund()
    }
}
