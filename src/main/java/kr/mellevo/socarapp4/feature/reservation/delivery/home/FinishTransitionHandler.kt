/*
 * Ends the delivery home screen when an empty signal arrives, calling finishWithTransition on the
 * wrapped activity and then asScene on its result; the signal itself is unused.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class FinishTransitionHandler(
    private val activity: DeliveryHomeActivity
) : (BaseViewModel.EmptySignal) -> Unit {
    override fun invoke(scene: BaseViewModel.EmptySignal) {
        activity.activity.finishWithTransition().asScene()
    }
}
