/*
 * Turns an optional itinerary location detail into an optional pair of flags: first whether the
 * car class's rental option is delivery, second whether the trip is one-way.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.CarRentalOption

internal class ItineraryFlagsOptionMapper : Function1<Optional<ReservationViewModel.ItineraryLocationDetail>, Optional<Pair<Boolean, Boolean>>> {
    override fun invoke(option: Optional<ReservationViewModel.ItineraryLocationDetail>): Optional<Pair<Boolean, Boolean>> {
        return option.map { nnLocation ->
            val isDelivery = nnLocation.carClass.rentalOption == CarRentalOption.DELIVERY
            // One-way means the start and end locations are not equal. An empty input stays empty.
            val isOneWay = nnLocation.startLocation != nnLocation.endLocation
            Pair(isDelivery, isOneWay)
        }
    }
}
