/*
 * Shows the blocking progress indicator with the state's spec when toBlock is true and hides it
 * otherwise. Each loading state therefore decides visibility on its own.
 */
package kr.mellevo.socarapp4.feature.passport.history

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressVisibilityHandler(val activity: PassportPaymentHistoryActivity) : (BaseViewModel.LoadingState) -> Unit {

    override operator fun invoke(loadingState: BaseViewModel.LoadingState) {
        with(loadingState) {
            if (toBlock) {
                activity.showProgress(spec)
            } else {
                activity.hideProgress()
            }
        }
    }
}
