/*
 * Shows the activity's blocking progress with the state's spec when toBlock is true, and hides it
 * otherwise.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressVisibilityHandler(private val activity: PassportSuspendDefenceActivity) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
