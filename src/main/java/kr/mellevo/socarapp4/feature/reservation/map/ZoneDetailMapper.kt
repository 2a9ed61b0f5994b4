/*
 * Extracts the zone detail from a GetZoneDetailResult and wraps it with asOptional for the
 * Optional-based zone detail flow.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.GetZoneDetailResult
import kr.mellevo.protocol.server.ZoneDetail

object ZoneDetailMapper : Function1<GetZoneDetailResult, Optional<ZoneDetail>> {
    override fun invoke(it: GetZoneDetailResult): Optional<ZoneDetail> {
        return it.zoneDetail.asOptional()
    }
}
