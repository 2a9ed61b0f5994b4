package kr.mellevo.socarapp4.feature.settings

import kr.mellevo.socarapp4.feature.settings.SettingsViewModel as SettingsSignals
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

/**
 * Opens the passport guide for an unsubscribed user; the signal's contents are unused.
 */
class WelroLioNavigator(private val activity: SettingsActivity) : (SettingsSignals.NotSubscribedSignal) -> Unit {
    override fun invoke(signal: SettingsSignals.NotSubscribedSignal) {
        activity.activity.requestActivity(WelroLioActivity::class.java).asScene()
    }
}
