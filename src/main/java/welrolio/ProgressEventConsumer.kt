/*
 * Applies a LoadingState to the activity: when toBlock is set, it shows progress using the state's
 * spec; otherwise it hides the progress.
 */
package welrolio

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

internal class ProgressEventConsumer(
    private val activity: WelroLioActivity,
) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(it: BaseViewModel.LoadingState) {
        if (it.toBlock) {
            activity.showProgress(it.spec)
        } else {
            activity.hideProgress()
        }
    }
}
