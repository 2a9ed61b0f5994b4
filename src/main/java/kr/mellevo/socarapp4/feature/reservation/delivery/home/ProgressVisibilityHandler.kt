/*
 * Drives the progress indicator from a loading state: a blocking state shows progress with its
 * spec, and any other state hides it.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressVisibilityHandler(
    private val activity: DeliveryHomeActivity,
) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(loading: BaseViewModel.LoadingState) {
        if (loading.toBlock) activity.showProgress(loading.spec) else activity.hideProgress()
    }
}
