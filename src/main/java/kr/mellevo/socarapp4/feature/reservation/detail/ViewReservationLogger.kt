/*
 * Ignores the optional string it receives and asks the view model to log the reservation view each
 * time.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional

private class ViewReservationLogger(private val viewModel: ReservationViewModel) : Function1<Optional<String>, Unit> {

    override fun invoke(p1: Optional<String>) {
        viewModel.logViewReservation()
    }
}
