/*
 * Shows the activity's progress with the state's spec while toBlock is true, and hides it for any
 * other value.
 */
package app.business.email

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity

class ProgressHandler(private val activity: CorpBusinessSettingActivity) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(state: BaseViewModel.LoadingState) {
        when (state.toBlock) {
            true -> activity.showProgress(state.spec)
            else -> activity.hideProgress()
        }
    }
}
