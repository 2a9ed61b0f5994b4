/*
 * Maps each LoadingState onto the activity's progress indicator. When toBlock is true it shows
 * progress with the state's spec, and when it is false it hides progress.
 */
package app.accountflow

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.account.find.password.ResetPasswordActivity

class ProgressVisibilityHandler(
    private val activity: ResetPasswordActivity
) : (BaseViewModel.LoadingState) -> Unit {
    override operator fun invoke(spec: BaseViewModel.LoadingState) {
        activity.let { if (spec.toBlock) it.showProgress(spec.spec) else it.hideProgress() }
    }
}
