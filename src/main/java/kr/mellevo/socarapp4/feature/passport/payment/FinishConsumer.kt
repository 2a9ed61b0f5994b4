/*
 * Closes the activity with a transition when the view model emits an empty signal; the signal's
 * content is not used.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class FinishConsumer(
    private val activity: PassportPaymentActivity,
) : (BaseViewModel.EmptySignal) -> Unit {

    override fun invoke(signal: BaseViewModel.EmptySignal) {
        activity.activity.finishWithTransition().asPaging()
    }
}
