/*
 * Shows the activity's progress indicator with the state's spec when toBlock is true, and hides it
 * when toBlock is false.
 */
package app.carwash

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.drive.wash.CarWashActivity

class ProgressSignalHandler(
    private val activity: CarWashActivity,
) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(progress: BaseViewModel.LoadingState) {
        if (progress.toBlock) {
            activity.showProgress(progress.spec)
        } else {
            activity.hideProgress()
        }
    }
}
