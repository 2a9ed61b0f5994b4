/*
 * Reacts to a NotSubscribedSignal from the settings view model by opening the WelroLio screen
 * through the activity's requestActivity scene call.
 */
package kr.mellevo.socarapp4.feature.settings

import kr.mellevo.socarapp4.feature.settings.SettingsViewModel
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

class WelroLioNavigator(private val activity: SettingsActivity) : (SettingsViewModel.NotSubscribedSignal) -> Unit {
    override fun invoke(signal: SettingsViewModel.NotSubscribedSignal) {
        activity.activity.requestActivity(WelroLioActivity::class.java).asScene()
    }
}
