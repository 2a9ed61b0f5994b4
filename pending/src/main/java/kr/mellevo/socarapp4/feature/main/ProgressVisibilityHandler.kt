package kr.mellevo.socarapp4.feature.main

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * Progress 표시 처리
 */
class ProgressVisibilityHandler(private val activity: MainActivity) : (BaseViewModel.ProgressState) -> Unit {
    override fun invoke(progressState: BaseViewModel.ProgressState) {
        // toBlock decides alone; the spec is used only when showing.
        if (progressState.toBlock) {
            activity.showProgress(progressState.spec)
        } else {
            activity.hideProgress()
        }
    }
}
