/*
 * On the empty signal, marks the result as cancelled and then closes the screen with a transition.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import android.app.Activity
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class ResultCancelHandler(private val activity: SearchLocationActivity) : (BaseViewModel.EmptySignal) -> Unit {
    override fun invoke(signal: BaseViewModel.EmptySignal) {
        activity.activity.setResult(Activity.RESULT_CANCELED)
        activity.activity.finishWithTransition().asScene()
    }
}
