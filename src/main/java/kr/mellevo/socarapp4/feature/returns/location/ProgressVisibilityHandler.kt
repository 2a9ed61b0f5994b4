/*
 * Shows or hides the memo screen's progress indicator from a loading state: a blocking state shows
 * progress with its spec, and any other state hides it.
 */
package kr.mellevo.socarapp4.feature.returns.location

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

//loadingState -> if (loadingState.toBlock) showProgress(loadingState.spec) else hideProgress()
class ProgressVisibilityHandler(private val activity: ReturnLocationMemoActivity) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(loadingState: BaseViewModel.LoadingState) {
        if (loadingState.toBlock) {
            activity.showProgress(loadingState.spec)
        } else {
            activity.hideProgress()
        }
    }
}
