/*
 * Handles the finish signal by calling finishWithTransition on the activity's inner activity and
 * then asScene on the result; the signal's content is unused.
 */
package kr.mellevo.socarapp4.feature.reservation.modify

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class FinishActivityHandler(
    private val activity: ModifyIntervalActivity,
) : (BaseViewModel.EmptySignal) -> Unit {

    override fun invoke(signal: BaseViewModel.EmptySignal) {
        activity.activity.finishWithTransition().asScene()
    }


}
