/*
 * Closes the host screen with finishWithTransition and calls asPaging on the result.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class FinishWithPagingAction(val activity: ReservationActivity) : () -> Unit {

    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }

}
