package kr.mellevo.socarapp4.common

import com.squareup.moshi.JsonClass
import kr.mellevo.protocol.server.Zone
import kr.mellevo.protocol.toMapLocation

/**
 * A map pin given by a zone, a coordinate, or both.
 */
@JsonClass(generateAdapter = true)
data class PinLocation(
        val zone: Zone? = null,
        val latLng: kr.mellevo.map.model.Location? = null) {

    // Prefers the zone's location and falls back to latLng; one of them must be set.
    val anyLocation
        get() = zone?.location?.toMapLocation() ?: latLng!!
}
