/*
 * Maps each loading state onto the activity's progress indicator: a blocking state shows it with
 * its spec, and any other state hides it.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressVisibilityHandler(private val activity: ReturnMapActivity) : Function1<BaseViewModel.LoadingState, Unit> {
    override fun invoke(progressState: BaseViewModel.LoadingState) {
        if (progressState.toBlock) activity.showProgress(progressState.spec) else activity.hideProgress()
    }
}
