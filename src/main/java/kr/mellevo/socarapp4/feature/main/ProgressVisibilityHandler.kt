/*
 * Shows the blocking progress indicator with the state's spec when toBlock is true and hides it
 * otherwise. Each loading-state update therefore fully decides visibility on its own.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * Progress 표시 처리
 */
class ProgressVisibilityHandler(private val activity: MainActivity) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(progressState: BaseViewModel.LoadingState) {
        if (progressState.toBlock) {
            activity.showProgress(progressState.spec)
        } else {
            activity.hideProgress()
        }
    }
}
