/*
 * Shows the activity's progress indicator with the state's spec when toBlock is true; any state
 * with toBlock false hides it.
 */
package app.injection.delivery

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import kr.mellevo.socarapp4.feature.reservation.delivery.location.DeliveryLocationHomeActivity

class ProgressEventHandler(private val activity: DeliveryLocationHomeActivity) : Function1<BaseViewModel.LoadingState, Unit> {
    override fun invoke(state: BaseViewModel.LoadingState) {
        if (state.toBlock) activity.showProgress(state.spec) else activity.hideProgress()
    }
}
