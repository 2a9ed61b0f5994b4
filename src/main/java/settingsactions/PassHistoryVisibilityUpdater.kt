package settingsactions

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

/**
 * Hides the pass payment history menu while there is no subscription order to show.
 */
class PassHistoryVisibilityUpdater(private val activity: SettingsActivity) : (Boolean) -> Unit {
    override fun invoke(isHistoryEmpty: Boolean) {
        activity.binding.buttonPassportPaymentHistory.setVisible(!isHistoryEmpty)
    }
}
