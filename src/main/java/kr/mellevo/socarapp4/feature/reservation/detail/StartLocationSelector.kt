/*
 * Picks the start location out of an itinerary detail as a PinLocationDetail, for mapping
 * itineraries to their start pins.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.model.PinLocationDetail

object StartLocationSelector : (ReservationViewModel.ItineraryLocationDetail) -> PinLocationDetail {
    override fun invoke(it: ReservationViewModel.ItineraryLocationDetail): PinLocationDetail {
        return it.startLocation
    }
}
