/*
 * On a Unit trigger, logs a click on the sustain benefit button for the passport_setting page,
 * then asks the view model to set the subscription state to SUBSCRIBED.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.protocol.server.subscription.SubscriptionState
import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent

class UpdateSubscriptionAction(
    private val activity: MyPassportInfoActivity
) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        AnalyticsEvent
            .Click(
                component_name = "sustain_benefit_button",
                page_name = "passport_setting"
            )
            .logAnalytics()
        activity.viewModel.updateSubscription(SubscriptionState.SUBSCRIBED)
    }
}
