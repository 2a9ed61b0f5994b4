package settingsactions

import androidx.appcompat.app.AlertDialog
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

/**
 * Shows the build info text in a plain alert.
 */
class BuildInfoAlertHandler(private val activity: SettingsActivity) : (String) -> Unit {
    override fun invoke(text: String) {
        AlertDialog.Builder(activity)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
