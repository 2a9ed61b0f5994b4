/*
 * Shows or hides the activity's progress indicator from a LoadingState: toBlock true shows
 * progress with that state's spec, false hides it.
 */
package kr.mellevo.socarapp4.feature.passport.migration

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * 프로그래스 보이기/숨기기
 */
internal class ProgressVisibilityHandler(private val activity: PassportMigrationActivity) :
    (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(loadingState: BaseViewModel.LoadingState) {
        with(loadingState) {
            if (loadingState.toBlock) {
                activity.showProgress(loadingState.spec)
            } else {
                activity.hideProgress()
            }
        }
    }
}
