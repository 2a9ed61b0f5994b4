package passport.di

import kr.mellevo.socarapp4.common.analytics.AnalyticsEvent
import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectActivity

/**
 * Logs the click with the button's current label text before asking the view model to disconnect.
 */
class DisconnectClickHandler(private val activity: PassportDisconnectActivity) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        AnalyticsEvent.Click(
            click_area = "submit",
            screen_name = "passport_connect_setting",
            click_content = activity.binding.buttonPassportDisconnect.text.toString(),
            action = "disconnect"
        ).logAnalytics()
        // Runs after logging, so the click is recorded even if disconnecting fails.
        activity.viewModel.disconnectSubscription()
    }
}
