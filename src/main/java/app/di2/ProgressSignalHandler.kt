/*
 * Applies a LoadingState to the activity's main progress indicator. A true toBlock shows it using
 * the state's spec; any other value hides it.
 */
package app.di2

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity

class ProgressSignalHandler(
    val activity: SmsCertificationActivity
) : Function1<BaseViewModel.LoadingState, Unit> {
    override fun invoke(myState: BaseViewModel.LoadingState) {
        when (myState.toBlock) {
            true -> {
                activity.showProgress(myState.spec)
            }

            else -> {
                activity.hideProgress()
            }
        }
    }
}
