/*
 * Answers the unpaid member-level signal by showing a styled alert about the failed profile
 * deletion. The positive button passes the click to a ProfileDialogClickListener built from the
 * activity and 0, while the cancel button has no listener.
 */
package kr.mellevo.socarapp4.feature.business.corp.setting

import app.resources5.StyledAlertBuilder
import app.business.email.ProfileDialogClickListener
import mellevo.Mellevo.R

class ProfileDeleteFailHandler(private val activity: CorpBusinessSettingActivity) :
    (CorpBusinessSettingViewModel.MemberLevelUnpaidSignal) -> Unit {
    override fun invoke(signal: CorpBusinessSettingViewModel.MemberLevelUnpaidSignal) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setMessage(R.string.alert_profile_delect_fail_personalbilling)
            .setPositiveButton(
                R.string.alert_profile_delect_fail_personalbilling_balance_button,
                ProfileDialogClickListener(activity, 0),
            )
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
