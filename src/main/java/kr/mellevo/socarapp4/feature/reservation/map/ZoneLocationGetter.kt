/*
 * Reads a zone's location, which may be null when the zone has none.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.Location
import kr.mellevo.protocol.server.Zone

object ZoneLocationGetter : (Zone) -> Location? {
    override fun invoke(zone: Zone): Location? {
        return zone.location
    }
}
