/*
 * Extracts the zone detail from a pin location detail, returning null when zoneData or its
 * zoneDetail is null.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import kr.mellevo.protocol.server.ZoneDetail
import kr.mellevo.socarapp4.common.model.PinLocationDetail

object PinZoneDetailMapper : (PinLocationDetail) -> ZoneDetail? {
    override fun invoke(it: PinLocationDetail): ZoneDetail? {
        return it.zoneData?.zoneDetail
    }
}
