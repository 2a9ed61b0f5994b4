/*
 * Pairs a zone with an optional detail, and exposes an id and service types that prefer the
 * detail's values and fall back to the zone's.
 */
package kr.mellevo.socarapp4.common.model

import com.squareup.moshi.JsonClass

import kr.mellevo.protocol.ServiceType
import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.server.ZoneDetail

@JsonClass(generateAdapter = true)
data class ZoneData(
    val zone: Zone,
    val zoneDetail: ZoneDetail?
) {

    val anyId: String get() {
        return zoneDetail?.id ?: zone.id
    }

    val serviceTypes: List<ServiceType>? get() {
        // If zoneDetail exists but its serviceTypes is null, the zone's list is used instead.
        return zoneDetail?.serviceTypes ?: zone.serviceTypes
    }
}
