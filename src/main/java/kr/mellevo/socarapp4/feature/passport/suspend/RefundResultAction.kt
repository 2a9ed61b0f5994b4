/*
 * Handles a refund signal by setting the refund result code and finishing the screen with a paging
 * transition.
 */
package kr.mellevo.socarapp4.feature.passport.suspend

class RefundResultAction(private val activity: PassportSuspendActivity) :
    (SuspendViewModel.RefundSignal) -> Unit {

    override fun invoke(it: SuspendViewModel.RefundSignal) {
        activity.activity.setResult(PassportSuspendActivity.SuspendAction.REFUND)
        activity.activity.finishWithTransition().asPaging()
    }
}
