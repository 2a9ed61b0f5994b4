/*
 * Reads the rental option from an itinerary detail; the declared result type allows null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalOption

class RentalOptionSelector : Function1<ReservationViewModel.ItineraryLocationDetail, CarRentalOption?> {
    override fun invoke(it: ReservationViewModel.ItineraryLocationDetail) =
        it.rentalOption
}
