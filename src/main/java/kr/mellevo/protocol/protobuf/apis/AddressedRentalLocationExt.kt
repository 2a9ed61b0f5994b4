/*
 * Gives a rental location's address: the zone's address for zone data, the delivery location's
 * address when present, and null for any other data.
 */
package kr.mellevo.protocol.protobuf.apis

import kr.mellevo.protobuf.apis.carsharing.common.frontend.v1.AddressedRentalLocation
import kr.mellevo.protobuf.apis.carsharing.common.v1.Address

val AddressedRentalLocation.address: Address?
    get() = when (val locationData = data) {
        is AddressedRentalLocation.LocationData.ZoneData -> locationData.zone.address
        is AddressedRentalLocation.LocationData.DeliveryLocationData -> locationData.deliveryLocation.location?.address
        else -> null
    }
