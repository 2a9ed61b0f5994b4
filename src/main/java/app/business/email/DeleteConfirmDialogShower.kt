/*
 * Shows a styled confirmation dialog before the business profile is deleted; OK hands off to
 * ProfileDialogClickListener, and Cancel has no listener attached.
 */
package app.business.email

import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity
import mellevo.Mellevo.R
import app.resources5.StyledAlertBuilder

class DeleteConfirmDialogShower(private val activity: CorpBusinessSettingActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme).apply {
            setTitle(R.string.businessprofile_setting_delect_confirm_title)
            setMessage(R.string.businessprofile_setting_delect_confirm_sub)
            // Label 1 selects the listener's delete branch, which logs the click and then deletes
            // the profile.
            setPositiveButton(R.string.ok, ProfileDialogClickListener(activity, 1))
            setNegativeButton(R.string.cancel, null)
        }.show()
    }
}
