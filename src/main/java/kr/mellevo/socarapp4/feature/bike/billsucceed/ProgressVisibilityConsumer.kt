/*
 * Shows the progress indicator when a loading state blocks the screen and hides it otherwise.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class ProgressVisibilityConsumer(
    private val activity: BraraNixSucceedActivity,
) : (BaseViewModel.LoadingState) -> Unit {

    override fun invoke(state: BaseViewModel.LoadingState) {
        // Any toBlock value other than true takes the else branch and hides the progress.
        when (state.toBlock) {
            true -> activity.showProgress()
            else -> activity.hideProgress()
        }
    }
}
