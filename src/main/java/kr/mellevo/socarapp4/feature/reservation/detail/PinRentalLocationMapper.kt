/*
 * Converts a pin into the rental location data for a server request. The result is a zone id when
 * the pin has a zone, else a delivery location built from its coordinates, else null.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.protocol.RentalLocation
import kr.mellevo.protocol.toLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object PinRentalLocationMapper : (PinLocationDetail) -> RentalLocation.Data? {

    // A zone takes precedence over a free delivery position.
    override operator fun invoke(pinLocation: PinLocationDetail): RentalLocation.Data? {
        val zone = pinLocation.zoneData?.zone
        val latLng = pinLocation.anyLatLng
        // Example: a pin without zone data but with coordinates gives DeliveryLocation. A pin with
        // neither gives null, which ReservationParamsBuilder stores as the location's data.
        return when {
            zone != null -> RentalLocation.Data.ZoneId(zoneId = zone.id)
            latLng != null -> RentalLocation.Data.DeliveryLocation(
                deliveryLocation = latLng.toLocation()
            )
            else -> null
        }
    }
}
