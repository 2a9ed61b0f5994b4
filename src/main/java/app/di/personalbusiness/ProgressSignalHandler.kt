/*
 * When the loading state asks to block, shows the activity's progress indicator using the state's
 * spec. Otherwise it hides the indicator, so each loading state toggles progress.
 */
package app.di.personalbusiness

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity

class ProgressSignalHandler(
    private val activity: PersonalBusinessSettingActivity
) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
