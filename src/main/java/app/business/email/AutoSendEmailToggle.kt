/*
 * Handles a tap by sending the opposite of the switch's current checked state to the view model's
 * updateAutoSendEmail.
 */
package app.business.email

import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity

class AutoSendEmailToggle(private val activity: CorpBusinessSettingActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.viewModel.updateAutoSendEmail(activity.binding.switchAutoSendEmail.isChecked.not())
    }
}
