/*
 * Shows the blocking progress indicator with the state's spec when the loading state asks to
 * block, and hides it otherwise.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressConsumer(
    private val activity: PassportPaymentActivity,
) : (BaseViewModel.LoadingState) -> Unit {

    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) {
            activity.showProgress(state.spec)
        } else {
            activity.hideProgress()
        }
    }
}
