/*
 * Shows the activity's progress indicator with the state's spec when a loading state asks to
 * block, and hides the indicator in every other case, so each state update sets the indicator's
 * visibility.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressVisibilityUpdater(
    private val activity: FilterActivity
) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
