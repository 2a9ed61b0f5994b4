/*
 * Picks the end location out of an itinerary detail, for mapping itineraries to their end pins.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.model.PinLocationDetail

object EndLocationSelector : (ReservationViewModel.ItineraryLocationDetail) -> PinLocationDetail {
    override fun invoke(it: ReservationViewModel.ItineraryLocationDetail): PinLocationDetail {
        return it.endLocation
    }
}
