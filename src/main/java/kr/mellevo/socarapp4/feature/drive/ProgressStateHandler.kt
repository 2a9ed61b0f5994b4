/*
 * Maps a loading state onto the activity: when toBlock is true it shows progress with the state's
 * spec, and when false it hides progress.
 */
package kr.mellevo.socarapp4.feature.drive

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressStateHandler(
    private val activity: DriveStatusActivity
) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(loadingState: BaseViewModel.LoadingState) {
        if (loadingState.toBlock) {
            activity.showProgress(loadingState.spec)
        } else {
            activity.hideProgress()
        }
    }
}
