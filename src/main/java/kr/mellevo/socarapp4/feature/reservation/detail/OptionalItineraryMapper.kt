/*
 * Maps the value inside an Optional of itinerary location detail to an Itinerary, using the
 * detail's toItinerary through ItineraryConverter.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Itinerary

class OptionalItineraryMapper : (Optional<ReservationViewModel.ItineraryLocationDetail>) -> Optional<Itinerary> {

    override fun invoke(option: Optional<ReservationViewModel.ItineraryLocationDetail>): Optional<Itinerary> {
        return option.map(ItineraryConverter)
    }

    /**
     * A stateless singleton, so the same instance serves every map call.
     */
    object ItineraryConverter : (ReservationViewModel.ItineraryLocationDetail) -> Itinerary {
        override operator fun invoke(detail: ReservationViewModel.ItineraryLocationDetail): Itinerary {
            return detail.toItinerary()
        }
    }
}
