package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.PinLocation

/**
 * Reads the zone directly; there is no null handling here.
 */
object PinLocationZoneMapper : (PinLocation) -> Zone? {
    override fun invoke(it: PinLocation): Zone? {
        return it.zone
    }
}
