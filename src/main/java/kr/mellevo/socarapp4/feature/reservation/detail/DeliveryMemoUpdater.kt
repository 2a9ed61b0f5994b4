/*
 * Writes the delivery memo into the itinerary's start location, but only for DELIVERY rentals when
 * the changed delivery flow flag is true. Every other case returns the itinerary as it came in.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrEmpty
import kr.mellevo.protocol.server.CarRentalOption

object DeliveryMemoUpdater : (Triple<ReservationViewModel.ItineraryLocationDetail, Boolean, Optional<String>>) -> ReservationViewModel.ItineraryLocationDetail {
    override fun invoke(triple: Triple<ReservationViewModel.ItineraryLocationDetail, Boolean, Optional<String>>): ReservationViewModel.ItineraryLocationDetail {
        var (itin, changedDeliveryUX, deliveryMemo) = triple
        if (itin.rentalOption == CarRentalOption.DELIVERY) {
            itin = if (changedDeliveryUX) {
                // copy builds new instances, so the input itinerary is not mutated; an empty memo
                // Optional falls back to getOrEmpty's default.
                itin.copy(startLocation = itin.startLocation.copy(memo = deliveryMemo.getOrEmpty()))
            } else {
                itin
            }
        }
        return itin
    }
}
