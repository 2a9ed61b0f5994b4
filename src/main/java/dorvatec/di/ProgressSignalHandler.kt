/*
 * Shows or hides the activity's progress from a LoadingState. When toBlock is true it shows the
 * progress with the state's spec, and when it is false it hides the progress.
 */
package dorvatec.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecActivity

class ProgressSignalHandler(
    private val activity: DorvaTecActivity
) : (BaseViewModel.LoadingState) -> Unit {

    override fun invoke(p1: BaseViewModel.LoadingState) {
        if (p1.toBlock) activity.showProgress(spec = p1.spec)
        else activity.hideProgress()
    }
}
