/*
 * Reads the rental option of an itinerary location detail; the result is null when the detail has
 * no option.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalOption

object RentalOptionExtractor : (ReservationViewModel.ItineraryLocationDetail) -> CarRentalOption? {

    override fun invoke(it: ReservationViewModel.ItineraryLocationDetail): CarRentalOption? {
        return it.rentalOption
    }
}
