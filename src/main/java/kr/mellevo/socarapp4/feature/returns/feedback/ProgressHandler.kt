/*
 * Shows progress with the state's spec when the state asks to block, otherwise hides it, so each
 * state fully decides visibility.
 */
package kr.mellevo.socarapp4.feature.returns.feedback

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressHandler(
    private val activity: ReturnFeedbackActivity,
) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
