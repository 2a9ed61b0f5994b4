/*
 * Turns each loading state into a progress change on the activity: when toBlock is true it shows
 * progress with the state's spec, and otherwise it hides progress.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class ProgressVisibilityUpdater(private val activity: ReturnFeeActivity) :
    (BaseViewModel.LoadingState) -> Unit {

    override fun invoke(d: BaseViewModel.LoadingState) {
        val toBlock = d.toBlock
        if (toBlock) {
            activity.showProgress(d.spec)
        } else {
            activity.hideProgress()
        }
    }
}
