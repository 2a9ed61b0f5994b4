/*
 * Delivery ways map to DELIVERY, and ROUND and ZONE_ONEWAY map to ZONE; all others, ONEWAY
 * included, map to UNKNOWN_DELIVERY_OPTION.
 */
package kr.mellevo.protocol.server

public fun Way.toRentalOption(): CarRentalOption = when (this) {
    Way.DELIVERY_ROUND,
    Way.DELIVERY_ONEWAY,
    Way.DELIVERY_REV -> CarRentalOption.DELIVERY
    Way.ROUND,
    Way.ZONE_ONEWAY -> CarRentalOption.ZONE
    else -> CarRentalOption.UNKNOWN_DELIVERY_OPTION
}
