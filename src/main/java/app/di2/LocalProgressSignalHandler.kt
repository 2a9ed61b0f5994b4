/*
 * Applies a LoadingState to the activity's local progress indicator. It shows the indicator with
 * the state's spec when toBlock is true and hides it otherwise.
 */
package app.di2

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity

class LocalProgressSignalHandler(
    val activity: SmsCertificationActivity
) : Function1<BaseViewModel.LoadingState, Unit> {
    override fun invoke(myState: BaseViewModel.LoadingState) {
        // Any toBlock value other than true falls to the else branch and hides the indicator.
        when (myState.toBlock) {
            true -> {
                activity.showProgressLocal(myState.spec)
            }

            else -> {
                activity.hideProgressLocal()
            }
        }
    }
}
