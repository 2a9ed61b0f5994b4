/*
 * Invoked as a no-argument callback, finishes the history screen with a paging transition.
 */
package kr.mellevo.socarapp4.feature.passport.history

class ActivityPagingFinisher(val activity: PassportPaymentHistoryActivity) : () -> Unit {

    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }
}
