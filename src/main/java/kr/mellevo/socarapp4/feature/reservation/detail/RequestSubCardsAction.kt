/*
 * Asks the activity's view model to request sub cards, ignoring the Unit input.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class RequestSubCardsAction(private val activity: ReservationActivity) : (Unit) -> Unit {

    override operator fun invoke(p1: Unit) {
        activity.viewModel.requestSubCards()
    }
}
