/*
 * When an empty signal arrives, marks the host activity's result as cancelled and then finishes it
 * with a transition.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import android.app.Activity
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal class FinishOnErrorHandler(
    private val activity: PersonalBusinessPaymentCardActivity
) : (BaseViewModel.EmptySignal) -> Unit {

    override fun invoke(
        value: BaseViewModel.EmptySignal
    ) {
        // The result is set before finishing, so the caller receives RESULT_CANCELED.
        activity.activity.setResult(Activity.RESULT_CANCELED)
        activity.activity.finishWithTransition().asPaging()
    }
}
