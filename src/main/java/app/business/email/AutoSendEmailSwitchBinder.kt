/*
 * Sets the checked state of the auto-send email switch in the activity binding from a boolean.
 */
package app.business.email

import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity

class AutoSendEmailSwitchBinder(private val activity: CorpBusinessSettingActivity) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        activity.binding.switchAutoSendEmail.isChecked = it
    }
}
