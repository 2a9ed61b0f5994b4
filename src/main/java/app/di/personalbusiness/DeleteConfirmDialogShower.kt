/*
 * Shows the confirmation dialog for deleting the personal business profile. Confirming hands
 * control to PersonalBillingClickListener, which starts the deletion.
 */
package app.di.personalbusiness

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity

class DeleteConfirmDialogShower(private val activity: PersonalBusinessSettingActivity) : (Unit) -> Unit {
    override fun invoke(u: Unit) {
        StyledAlertBuilder(activity.context, mellevo.Mellevo.R.style.MellevoAlertDialogTheme)
            .setTitle(mellevo.Mellevo.R.string.businessprofile_setting_delect_confirm_title)
            .setMessage(mellevo.Mellevo.R.string.personalbusinessprofile_setting_delete_confirm_sub)
            .setPositiveButton(mellevo.Mellevo.R.string.ok, PersonalBillingClickListener(activity, 1))
            .setNegativeButton(mellevo.Mellevo.R.string.cancel, null)
            .show()
    }
}
