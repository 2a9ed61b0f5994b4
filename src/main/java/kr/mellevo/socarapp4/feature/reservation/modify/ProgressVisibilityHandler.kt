/*
 * Shows the activity's progress with the state's spec when toBlock is true, and hides the progress
 * for any other state.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressVisibilityHandler(
    private val activity: ModifyIntervalActivity,
) : (BaseViewModel.LoadingState) -> Unit {

    override fun invoke(state: BaseViewModel.LoadingState) {
        when {
            state.toBlock -> activity.showProgress(state.spec)
            else -> activity.hideProgress()
        }
    }


}
