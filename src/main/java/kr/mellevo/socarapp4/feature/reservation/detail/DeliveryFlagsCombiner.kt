/*
 * Turns a pin flag, an itinerary and a holding flag into two booleans. The first is true when
 * there is no pin. The second is true when nothing is held and the rental is DELIVERY; for
 * example, (true, DELIVERY, false) gives (false, true).
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.server.CarRentalOption

object DeliveryFlagsCombiner :
    (Triple<Boolean, ReservationViewModel.ItineraryLocationDetail, Boolean>) -> Pair<Boolean, Boolean> {
    override fun invoke(triple: Triple<Boolean, ReservationViewModel.ItineraryLocationDetail, Boolean>): Pair<Boolean, Boolean> {
        val (hasPin, itin, hasHolding) = triple
        return Pair(
            !hasPin,
            !hasHolding && itin.rentalOption == CarRentalOption.DELIVERY
        )
    }
}
