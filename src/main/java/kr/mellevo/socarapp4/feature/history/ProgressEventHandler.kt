/*
 * Shows the history screen's progress indicator with the state's spec when the loading state
 * blocks, and hides it otherwise.
 */
package kr.mellevo.socarapp4.feature.history

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressEventHandler(private val activity: HistoryActivity) : Function1<BaseViewModel.LoadingState, Unit> {

    override fun invoke(
        state: BaseViewModel.LoadingState,
    ) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
