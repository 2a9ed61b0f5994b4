/*
 * Classifies the reservation into a rental service state. Each optional input is first reduced to
 * Booleans, with an empty optional counting as false, and a when block then returns the first
 * state whose condition matches.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.optional.Optional
import kr.mellevo.optional.getOrFalse
import kr.mellevo.protocol.isReturnDeliveryAvailable
import kr.mellevo.protocol.isZoneOneWayAvailable
import kr.mellevo.protocol.server.CarRentalOption
import kr.mellevo.protocol.server.PreviewCarRentalResult
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationViewModel.RentalServiceState

class RentalServiceStateCombiner :
    (Optional<ReservationViewModel.ItineraryLocationDetail>, Optional<PreviewCarRentalResult>, Boolean) -> RentalServiceState {
    /**
     * t1 is the itinerary, t2 the rental preview and t3 whether delivery is enabled.
     */
    override fun invoke(
        t1: Optional<ReservationViewModel.ItineraryLocationDetail>,
        t2: Optional<PreviewCarRentalResult>,
        t3: Boolean,
    ): RentalServiceState {

        // This is the round-trip test; an empty itinerary gives false, which rules out every
        // same-location state.
        val isSameReturnLocation = t1.map { it.startLocation == it.endLocation }.getOrFalse()
        val isZoneOneWay = t2.map { it.isZoneOneWayAvailable }.getOrFalse()
        val isReturnDeliveryAvailable = t2.map { it.isReturnDeliveryAvailable }.getOrFalse()
        val isDeliveryAvailable = t1.map { it.rentalOption == CarRentalOption.DELIVERY }.getOrFalse()
        // Order matters here: delivery with t3 set returns DELIVERY_HOME before return delivery or
        // locations are checked, and zone one-way is read only when delivery is off.
        return when {
            isDeliveryAvailable && t3 -> RentalServiceState.DELIVERY_HOME
            // For example, delivery, available return delivery and equal start and end give
            // DELIVERY_ONEWAY_AVAILABLE, while differing locations give DELIVERY_ONEWAY.
            isDeliveryAvailable && isReturnDeliveryAvailable && isSameReturnLocation -> RentalServiceState.DELIVERY_ONEWAY_AVAILABLE
            isDeliveryAvailable && isReturnDeliveryAvailable && isSameReturnLocation.not() -> RentalServiceState.DELIVERY_ONEWAY
            isDeliveryAvailable && isReturnDeliveryAvailable.not() && isSameReturnLocation -> RentalServiceState.DELIVERY_ROUND
            isDeliveryAvailable.not() && isZoneOneWay && isSameReturnLocation -> RentalServiceState.ZONE_ONEWAY_AVAILABLE
            isDeliveryAvailable.not() && isZoneOneWay && isSameReturnLocation.not() -> RentalServiceState.ZONE_ONEWAY
            // If both optionals are empty, every flag is false and the result is UNKNOWN.
            isDeliveryAvailable.not() && isZoneOneWay.not() && isSameReturnLocation -> RentalServiceState.ROUND
            else -> RentalServiceState.UNKNOWN
        }
    }
}
