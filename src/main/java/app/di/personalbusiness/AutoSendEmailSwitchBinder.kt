/*
 * Writes the given boolean into the auto-send-email switch's checked state, as a one-argument
 * callback bound to the activity.
 */
package app.di.personalbusiness

import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity

class AutoSendEmailSwitchBinder(
    private val activity: PersonalBusinessSettingActivity
): (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        activity.binding.switchAutoSendEmail.isChecked = checked
    }
}
