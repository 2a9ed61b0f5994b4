/*
 * Gets the zone from a pin location detail's zoneData, yielding null when zoneData is null.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object ZoneExtractor : (PinLocationDetail) -> Zone? {
    override fun invoke(p1: PinLocationDetail): Zone? = p1.zoneData?.zone
}
