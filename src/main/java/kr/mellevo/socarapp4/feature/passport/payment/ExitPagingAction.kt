/*
 * Closes the host activity using its paging-style finish transition.
 */
package kr.mellevo.socarapp4.feature.passport.payment

class ExitPagingAction(
    private val activity: PassportPaymentActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }
}
