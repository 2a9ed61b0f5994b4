/*
 * True only for a zone whose state is OPEN; a null zone gives false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.server.ZoneCompact
import kr.mellevo.protocol.server.ZoneState

object IsZoneOpen : Function1<ZoneCompact?, Boolean> {
    override fun invoke(zone: ZoneCompact?): Boolean =
        zone?.state == ZoneState.OPEN
}
