/*
 * Turns a LoadingState into the activity's progress UI: when toBlock is true it shows progress
 * using the state's spec, and otherwise it hides progress. Each state fully decides the result, so
 * a later false state hides whatever an earlier true one showed.
 */
package app.signin.ui

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.account.signin.SignInActivity

internal class ProgressHandler(private val activity: SignInActivity) :
    (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(loadingState: BaseViewModel.LoadingState) {
        if (loadingState.toBlock) activity.showProgress(loadingState.spec)
        else activity.hideProgress()
    }
}
