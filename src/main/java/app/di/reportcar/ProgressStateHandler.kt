/*
 * Shows the blocking progress indicator with the state's spec when toBlock is true, and hides it
 * otherwise.
 */
package app.di.reportcar

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.report.ReportCarActivity

class ProgressStateHandler(
    private val activity: ReportCarActivity
) : (BaseViewModel.LoadingState) -> Unit {

    override fun invoke(progress: BaseViewModel.LoadingState) {

        // A non-blocking loading state therefore also hides any indicator that is already shown.
        progress.takeIf { it.toBlock }?.run {
            activity.showProgress(progress.spec)
        } ?: activity.hideProgress()
    }
}
