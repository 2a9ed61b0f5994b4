/*
 * Reacts to a SubscribedSignal from the settings view model by opening the passport info screen
 * through the activity's requestActivity scene call.
 */
package kr.mellevo.socarapp4.feature.settings

import kr.mellevo.socarapp4.feature.settings.SettingsViewModel
import kr.mellevo.socarapp4.feature.passport.info.MyPassportInfoActivity

class PassportInfoNavigator(private val activity: SettingsActivity) : (SettingsViewModel.SubscribedSignal) -> Unit {
    override fun invoke(signal: SettingsViewModel.SubscribedSignal) {
        activity.activity.requestActivity(MyPassportInfoActivity::class.java).asScene()
    }
}
