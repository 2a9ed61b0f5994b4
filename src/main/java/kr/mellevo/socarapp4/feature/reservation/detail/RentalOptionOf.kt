/*
 * Maps an optional itinerary detail to its optional rental option through RentalOptionSelector; an
 * absent detail stays absent.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption

class RentalOptionOf : Function1<Optional<ReservationViewModel.ItineraryLocationDetail>, Optional<CarRentalOption>> {
    override fun invoke(option: Optional<ReservationViewModel.ItineraryLocationDetail>): Optional<CarRentalOption> =
        option.map(RentalOptionSelector())
}
