/*
 * Handles a disconnect click by first logging a click analytics event, labelled with the button's
 * current text, and then asking the view model to disconnect the subscription.
 */
package passport.di

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectActivity

class DisconnectClickHandler(private val activity: PassportDisconnectActivity) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        AnalyticsEvent.Click(
            component_category = "submit",
            page_name = "passport_connect_setting",
            component_name = activity.binding.buttonPassportDisconnect.text.toString(),
            component_state = "disconnect"
        ).logAnalytics()
        activity.viewModel.disconnectSubscription()
    }
}
