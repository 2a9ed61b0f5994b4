/*
 * On any ProfileSignal it shows a themed alert with a fixed title, an image upload failure
 * message, and a confirm button that has no listener. The signal's contents are never read.
 */
package kr.mellevo.socarapp4.feature.settings

import kr.mellevo.socarapp4.feature.settings.SettingsViewModel
import mellevo.Mellevo.R
import app.resources5.StyledAlertBuilder

class UploadErrorDialogHandler(
    private val activity: SettingsActivity
) : (SettingsViewModel.ProfileSignal) -> Unit {
    override fun invoke(signal: SettingsViewModel.ProfileSignal) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setTitle(R.string.alert_title_oh)
            .setMessage(R.string.alert_fail_upload_image)
            .setPositiveButton(R.string.confirm, null)
            .show()
    }
}
