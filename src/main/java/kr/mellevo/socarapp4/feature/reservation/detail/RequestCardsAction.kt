/*
 * Forwards each Unit event to the activity view model's requestCards.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class RequestCardsAction(private val activity: ReservationActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) = activity.viewModel.requestCards()
}
