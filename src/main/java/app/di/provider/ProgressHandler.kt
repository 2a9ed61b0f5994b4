/*
 * Shows progress with the state's spec while toBlock is true and hides it otherwise, so each
 * LoadingState alone decides whether progress is visible.
 */
package app.di.provider

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity

class ProgressHandler(
    private val activity: EditEmailActivity,
) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
