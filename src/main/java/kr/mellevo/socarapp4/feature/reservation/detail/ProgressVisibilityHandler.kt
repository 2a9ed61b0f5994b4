/*
 * Shows the progress indicator with the state's spec when toBlock is set, and hides it otherwise.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressVisibilityHandler(val activity: ReservationActivity) : (BaseViewModel.LoadingState) -> Unit {

    override fun invoke(it: BaseViewModel.LoadingState) = if (it.toBlock) {
        activity.showProgress(it.spec)
    } else {
        activity.hideProgress()
    }

}
