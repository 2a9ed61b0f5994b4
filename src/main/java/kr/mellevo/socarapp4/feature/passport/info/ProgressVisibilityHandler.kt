/*
 * Mirrors the view model's loading state on screen. A blocking state shows the progress indicator
 * with its spec, and any other state hides it.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class ProgressVisibilityHandler(private val activity: MyPassportInfoActivity) : Function1<BaseViewModel.LoadingState, Unit> {
    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
