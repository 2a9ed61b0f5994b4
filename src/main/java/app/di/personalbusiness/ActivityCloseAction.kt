/*
 * Finishes the wrapped setting activity with its finish transition whenever this no-argument
 * callback is invoked.
 */
package app.di.personalbusiness

import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity

class ActivityCloseAction(
    private val activity: PersonalBusinessSettingActivity
) : () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asScene()
    }
}
