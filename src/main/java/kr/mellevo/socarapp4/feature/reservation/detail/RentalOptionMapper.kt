/*
 * Maps an Optional itinerary location detail to an Optional rental option by passing the rental
 * option extractor to map.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption

private object RentalOptionMapper : (Optional<ReservationViewModel.ItineraryLocationDetail>) -> Optional<CarRentalOption> {

    override fun invoke(option: Optional<ReservationViewModel.ItineraryLocationDetail>): Optional<CarRentalOption> {
        return option.map(RentalOptionExtractor)
    }
}
