/*
 * Forwards a location header tap to the reservation view model and ignores its Unit input.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

class LocationHeaderClickHandler(
    val activity: ReservationActivity
): (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        activity.viewModel.onClickLocationHeader()
    }
}
