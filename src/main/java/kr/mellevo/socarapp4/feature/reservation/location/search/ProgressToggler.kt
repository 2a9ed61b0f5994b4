/*
 * Shows progress with the state's spec when the loading state blocks, and hides it otherwise.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ProgressToggler(private val activity: SearchLocationActivity) : (BaseViewModel.LoadingState) -> Unit {
    override fun invoke(state: BaseViewModel.LoadingState) {
        activity.apply { if (state.toBlock) showProgress(state.spec) else hideProgress() }
    }
}
