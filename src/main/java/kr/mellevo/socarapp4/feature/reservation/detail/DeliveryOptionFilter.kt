/*
 * Predicate that is true only for itinerary location details whose rental option is DELIVERY.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.ItineraryLocationDetail

val DeliveryOptionFilter: (ItineraryLocationDetail) -> Boolean = {
    it.rentalOption == CarRentalOption.DELIVERY
}
