/*
 * Maps each loading state to the progress UI: a blocking state shows progress using its spec, any
 * other state hides it.
 */
package kr.mellevo.socarapp4.feature.returns.completion

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class ProgressVisibilityHandler(private val activity: ReturnCompletionActivity) :
    (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
