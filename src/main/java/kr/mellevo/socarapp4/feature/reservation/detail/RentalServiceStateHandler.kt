/*
 * Ignores the contents of the rental service state, so every emitted state triggers a new
 * getItineraryDetailText request.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional

class RentalServiceStateHandler(val viewModel: ReservationViewModel) : (ReservationViewModel.RentalServiceState) -> SingleSource<out Optional<String>> {

    override fun invoke(it: ReservationViewModel.RentalServiceState) = viewModel.getItineraryDetailText()

}
