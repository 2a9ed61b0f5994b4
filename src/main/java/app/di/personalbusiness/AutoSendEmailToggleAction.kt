/*
 * Asks the view model to set auto-send email to the opposite of the switch's current checked
 * state. The Unit argument is ignored.
 */
package app.di.personalbusiness

import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity

class AutoSendEmailToggleAction(
    private val activity: PersonalBusinessSettingActivity
) : (Unit?) -> Unit {
    override fun invoke(unit: Unit?) {
        activity.viewModel.updateAutoSendEmail(
            !activity.binding.switchAutoSendEmail.isChecked
        )
    }
}
