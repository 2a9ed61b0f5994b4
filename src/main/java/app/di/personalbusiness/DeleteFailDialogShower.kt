/*
 * Shows a deletion-failure dialog with the given message. Its positive button opens the
 * unpaid-balance web page through PersonalBillingClickListener.
 */
package app.di.personalbusiness

import app.resources5.StyledAlertBuilder
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity

class DeleteFailDialogShower(private val activity: PersonalBusinessSettingActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        StyledAlertBuilder(activity.context, mellevo.Mellevo.R.style.MellevoAlertDialogTheme)
            .setMessage(message)
            .setPositiveButton(mellevo.Mellevo.R.string.alert_profile_delect_fail_personalbilling_balance_button, PersonalBillingClickListener(activity, 0))
            .setNegativeButton(mellevo.Mellevo.R.string.cancel, null)
            .show()
    }
}
