/*
 * Copies each incoming Boolean onto the confirm button's enabled state: true enables it, false
 * disables it.
 */
package app.selvolix.di

import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity

class ConfirmButtonEnabler(private val activity: CorpRequirementNoticeActivity) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        activity.binding.buttonConfirm.isEnabled = it
    }
}
