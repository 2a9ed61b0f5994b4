/*
 * Derives booking capabilities, rental options and a detail-type key from lists of zone service
 * types; each predicate is true when any element matches and false on an empty list.
 */
package kr.mellevo.protocol

import app.uri.emptyString
import kr.mellevo.protocol.server.CarRentalOption

fun List<ServiceType>.isAbleOneWay() = any {
    it == ServiceType.RETURN_BY_DELIVERY
        || it == ServiceType.ONE_WAY
}

fun List<ServiceType>.isAbleReturnByDelivery() = any {
    it == ServiceType.RETURN_BY_DELIVERY
}

fun List<ServiceType>.isDeliverable() = any {
    it == ServiceType.DELIVERY
}

/**
 * Only MELLEVO and DELIVERY produce options; the others are ignored, and an empty input gives an
 * empty list.
 */
fun Collection<ServiceType>.toCarRentalOptions(): List<CarRentalOption> {
    val isDeliverable = any { it == ServiceType.DELIVERY }
    val isZoneServiceWithDistinctPickupAndReturnPoint = any {
        it == ServiceType.MELLEVO
    }

    // The output order is fixed regardless of input order: [DELIVERY, MELLEVO] gives [ZONE,
    // DELIVERY], and repeated entries add each option only once.
    return buildList {
        if (isZoneServiceWithDistinctPickupAndReturnPoint) {
            add(CarRentalOption.ZONE)
        }
        if (isDeliverable) {
            add(CarRentalOption.DELIVERY)
        }
    }.toList()
}

fun ServiceType.toZoneDetailTypeString(): String {
    return when (this) {
        ServiceType.UNKNOWN_ZONE_SERVICE_TYPE -> emptyString()
        ServiceType.MELLEVO -> emptyString()
        // Both delivery-based types share one key; ZONE_ONE_WAY falls to else and yields an empty
        // string, like MELLEVO.
        ServiceType.DELIVERY,
        ServiceType.RETURN_BY_DELIVERY -> "delivery"
        ServiceType.ONE_WAY -> "oneway"
        else -> emptyString()
    }
}
