/*
 * Drives the rent map activity's progress indicator from each loading state.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressVisibilityHandler2(private val activity: RentMapActivity) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(d: BaseViewModel.LoadingState) {
        when {
            // A blocking state shows progress with its spec; any other state hides it.
            d.toBlock -> {
                activity.showProgress(d.spec)
            }
            else -> {
                activity.hideProgress()
            }
        }
    }
}
