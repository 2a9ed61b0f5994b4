/*
 * On a cart-complete signal, sets the CART_CARSHARING result first and then finishes the activity
 * with a transition, so the result is in place before finishing; the signal's content is unused.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class CartResultFinisher(private val activity: ReservationActivity) : Function1<ReservationViewModel.CartCompleteSignal, Unit> {
    override fun invoke(p1: ReservationViewModel.CartCompleteSignal) {
        activity.activity.setResult(ReservationActivity.ViewTypeIdSequence.CART_CARSHARING)
        activity.activity.finishWithTransition().asScene()
    }
}
