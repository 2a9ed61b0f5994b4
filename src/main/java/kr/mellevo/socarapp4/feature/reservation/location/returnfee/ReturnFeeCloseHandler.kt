/*
 * On an empty close signal, sets the host activity's result to RESULT_CANCELED and finishes it
 * with a transition.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import android.app.Activity
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ReturnFeeCloseHandler(
    private val activity: ReturnFeeActivity,
) : (BaseViewModel.EmptySignal) -> Unit {
    override fun invoke(p1: BaseViewModel.EmptySignal) {
        activity.activity.setResult(Activity.RESULT_CANCELED)
        activity.activity.finishWithTransition().asPaging()
    }
}
