/*
 * Closes the suspend screen on an empty signal, setting the cancel result code and then finishing
 * with a paging transition.
 */
package kr.mellevo.socarapp4.feature.passport.suspend

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

class CancelResultAction(private val activity: PassportSuspendActivity) :
    (BaseViewModel.EmptySignal) -> Unit {

    override fun invoke(it: BaseViewModel.EmptySignal) {
        activity.activity.setResult(PassportSuspendActivity.SuspendAction.RESULT_CANCELED)
        activity.activity.finishWithTransition().asPaging()
    }
}
