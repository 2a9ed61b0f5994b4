/*
 * A predicate that passes an itinerary only when its rental option is DELIVERY and delivery was
 * enabled at construction; otherwise it returns false.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalOption

class DeliveryFlagFilter(
    private val deliveryEnabled: Boolean
) : (ReservationViewModel.ItineraryLocationDetail) -> Boolean {
    override fun invoke(it: ReservationViewModel.ItineraryLocationDetail): Boolean {
        return it.rentalOption == CarRentalOption.DELIVERY && deliveryEnabled
    }
}
