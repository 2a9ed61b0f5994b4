/*
 * Maps an optional itinerary location detail to an optional server Itinerary by calling
 * toItinerary inside the Optional. The nested ToItinerary object holds that conversion as a
 * reusable function value, so an empty input stays empty.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.Itinerary

class ItineraryOptionMapper : (Optional<ReservationViewModel.ItineraryLocationDetail>) -> Optional<Itinerary> {

    override operator fun invoke(option: Optional<ReservationViewModel.ItineraryLocationDetail>): Optional<Itinerary> {
        return option.map(ToItinerary)
    }

    object ToItinerary : (ReservationViewModel.ItineraryLocationDetail) -> Itinerary {

        override operator fun invoke(it: ReservationViewModel.ItineraryLocationDetail): Itinerary {
            return it.toItinerary()
        }
    }
}
