/*
 * Extracts the start pin location from an itinerary detail, for use as a mapping function over
 * Optional itineraries.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.model.PinLocationDetail

object ItineraryStartLocationGetter : (ReservationViewModel.ItineraryLocationDetail) -> PinLocationDetail {

    override operator fun invoke(itineraryDetail: ReservationViewModel.ItineraryLocationDetail): PinLocationDetail {
        return itineraryDetail.startLocation
    }
}
