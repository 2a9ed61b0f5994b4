/*
 * Shows progress using the state's spec when the state asks to block, and hides progress
 * otherwise. Each loading state therefore fully decides whether progress is visible.
 */
package app.inject.factories

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity

internal class ProgressHandler(
    private val activity: PersonalBusinessEmailActivity
) : (BaseViewModel.LoadingState) -> Unit {

    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
