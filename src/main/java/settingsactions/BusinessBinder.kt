package settingsactions

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

/**
 * Shows the corporate business profile menu only to corporate members.
 */
class BusinessBinder(private val activity: SettingsActivity) : (Boolean) -> Unit {
    override fun invoke(isCorporateMember: Boolean) {
        activity.binding.buttonCorpBusinessProfile.setVisible(isCorporateMember)
    }
}
