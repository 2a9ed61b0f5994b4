/*
 * Shows or hides the activity's progress indicator from a LoadingState: when toBlock is true it
 * shows the indicator with the state's spec, and when false it hides it.
 */
package di.passport

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.passport.suspend.PassportSuspendActivity

internal class ProgressVisibilityHandler(private val activity: PassportSuspendActivity) : (BaseViewModel.LoadingState) -> Unit {

    override fun invoke(d: BaseViewModel.LoadingState) {
        if (d.toBlock)
            activity.showProgress(d.spec)
        else
            activity.hideProgress()
    }

}
