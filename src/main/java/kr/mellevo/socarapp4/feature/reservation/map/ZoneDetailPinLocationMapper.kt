/*
 * Builds pin-location details from the captured zone and the zone detail of each fetched result,
 * then wraps them in an optional through asOptional.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.optional.Optional
import kr.mellevo.optional.asOptional
import kr.mellevo.protocol.server.GetZoneDetailResult
import kr.mellevo.protocol.server.Zone
import kr.mellevo.socarapp4.common.model.PinLocationDetail

internal class ZoneDetailPinLocationMapper(
    private val zone: Zone,
) : (GetZoneDetailResult) -> Optional<PinLocationDetail> {
    override fun invoke(
        it: GetZoneDetailResult,
    ) = PinLocationDetail(
        zone,
        it.zoneDetail,
    ).asOptional()
}
