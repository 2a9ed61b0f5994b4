/*
 * Turns a loading state into progress UI: a blocking state shows progress using its spec, and any
 * other state hides it.
 */
package passport.di

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectActivity

class ProgressSignalConsumer(private val activity: PassportDisconnectActivity) : (BaseViewModel.LoadingState) -> Unit {

    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
