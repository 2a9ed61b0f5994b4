/*
 * Maps each progress state from the view model onto the activity's blocking progress indicator.
 */
package app.carwash.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.drive.wash.report.ReportCarWashActivity

class ProgressStateHandler(private val activity: ReportCarWashActivity) : (BaseViewModel.ProgressState) -> Unit {
    override fun invoke(progress: BaseViewModel.ProgressState) {
        // A blocking state shows progress with its spec; any non-blocking state hides it.
        if (progress.toBlock) {
            activity.showProgress(progress.spec)
        } else {
            activity.hideProgress()
        }
    }
}
