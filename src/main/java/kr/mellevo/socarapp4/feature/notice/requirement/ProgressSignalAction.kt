/*
 * Shows a blocking progress indicator using the state's spec when toBlock is true, and hides it
 * otherwise, so each LoadingState switches the indicator on or off.
 */
package kr.mellevo.socarapp4.feature.notice.requirement

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class ProgressSignalAction(
    private val activity: RequirementNoticeActivity
) : (BaseViewModel.LoadingState) -> Unit {

    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
