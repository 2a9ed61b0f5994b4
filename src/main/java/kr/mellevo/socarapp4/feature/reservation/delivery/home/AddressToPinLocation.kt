/*
 * Maps an address lookup result to a pin location detail wrapped in an Optional, building the map
 * location from the result's coordinates.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.GetAddressResult
import kr.mellevo.protocol.toMapLocation
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object AddressToPinLocation : (GetAddressResult) -> Optional<PinLocationDetail> by {
    /**
     * Longitude is passed before latitude, and a null location makes the !! throw
     * NullPointerException.
     */
    val location = Location(it.location!!.location.lng, it.location!!.location.lat).toMapLocation()
    PinLocationDetail(location, it).asOptional()
}
