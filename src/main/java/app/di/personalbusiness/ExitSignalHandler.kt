/*
 * Handles the empty signal by marking the result as cancelled, then finishing with a transition.
 * The result is set first so it is in place before the activity finishes.
 */
package app.di.personalbusiness

import android.app.Activity
import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity

class ExitSignalHandler(
    private val activity: PersonalBusinessSettingActivity
) : (BaseViewModel.EmptySignal?) -> Unit {
    override fun invoke(signal: BaseViewModel.EmptySignal?) {
        activity.activity.setResult(Activity.RESULT_CANCELED)
        activity.activity.finishWithTransition().asScene()
    }
}
