/*
 * Turns a loading state into the activity's progress display: a state with toBlock set shows the
 * progress indicator, and any other state hides it.
 */
package app.braranix

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.bike.billloading.BraraNixLoadingActivity

class ProgressHandler(private val activity: BraraNixLoadingActivity) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(loadingState: BaseViewModel.LoadingState) {
        if (loadingState.toBlock) activity.showProgress() else activity.hideProgress()
    }
}
