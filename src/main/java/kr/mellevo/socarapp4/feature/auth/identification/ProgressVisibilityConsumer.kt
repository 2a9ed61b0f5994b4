/*
 * Drives the activity's blocking progress indicator from LoadingState. When toBlock is true it
 * shows the indicator with the state's spec; when false it hides it.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class ProgressVisibilityConsumer(
    private val activity: IdentificationActivity,
) : Function1<BaseViewModel.LoadingState, Unit> {

    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) {
            activity.showProgress(spec = state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
