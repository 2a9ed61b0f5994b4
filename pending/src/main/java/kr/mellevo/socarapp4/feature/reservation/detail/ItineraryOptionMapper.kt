package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Itinerary
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItineraryLocationDetail

/**
 * Maps an optional itinerary location detail to an optional Itinerary; none stays none.
 */
class ItineraryOptionMapper : (Optional<ItineraryLocationDetail>) -> Optional<Itinerary> {
    override fun invoke(option: Optional<ItineraryLocationDetail>): Optional<Itinerary> {
        return option.map(toItineraryMapper)
    }
}
