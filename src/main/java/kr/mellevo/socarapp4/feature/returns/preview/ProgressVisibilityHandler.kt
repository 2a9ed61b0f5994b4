/*
 * Shows the activity's progress with the state's spec when the loading state asks to block, and
 * hides it otherwise.
 */
package kr.mellevo.socarapp4.feature.returns.preview

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressVisibilityHandler(private val activity: ReturnPreviewActivity) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) {
            activity.showProgress(spec = state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
