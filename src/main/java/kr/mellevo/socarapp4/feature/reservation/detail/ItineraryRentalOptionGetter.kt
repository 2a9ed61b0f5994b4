/*
 * Extracts the rental option from an itinerary detail, for use as a mapping function over Optional
 * itineraries.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalOption

object ItineraryRentalOptionGetter : (ReservationViewModel.ItineraryLocationDetail) -> CarRentalOption {

    override operator fun invoke(itineraryDetail: ReservationViewModel.ItineraryLocationDetail): CarRentalOption {
        return itineraryDetail.rentalOption
    }
}
