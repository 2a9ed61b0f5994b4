/*
 * Drives the activity's progress indicator from loading states. When toBlock is true it shows
 * progress using the state's spec, and when it is false it hides the indicator.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class ProgressVisibilityHandler(
    private val activity: PersonalBusinessPaymentCardActivity
) : (BaseViewModel.LoadingState) -> Unit {

    override fun invoke(
        state: BaseViewModel.LoadingState
    ) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
